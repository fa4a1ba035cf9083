/*
 * Serializable onboarding settings with two nullable flags. @Keep protects the class from being
 * stripped or renamed.
 */
package com.ixvator.app.network.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class OnboardingConfig(
    val shouldShowOnboardingFlow: Boolean?,
    val showCtaOnTopForNativeLanguage: Boolean?
)
