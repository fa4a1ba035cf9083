/*
 * Serializable plan entry. Its type string decides, ignoring case, whether the plan is a
 * subscription or a lifetime in-app purchase.
 */
package com.ixvator.app.network.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PremiumPlanConfig(
    val productId: String?,
    val discount: String?,
    val isBest: Boolean?,
    val isOpenAppPopup: Boolean?,
    val index: Int,
    val show: Boolean,
    val type: String
) {
    val isSubscription: Boolean
        get() = type.equals("subscription", ignoreCase = true)

    /**
     * True only for "lifetime". Any type other than "subscription" or "lifetime" makes both flags
     * false.
     */
    val isInApp: Boolean
        get() = type.equals("lifetime", ignoreCase = true)
}
