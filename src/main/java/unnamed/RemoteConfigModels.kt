/*
 * Models the ads and promotion remote values, and derives from the ads config and the premium
 * state whether ads show and which ad unit a placement uses.
 */
package unnamed

import android.content.Context
import kotlinx.serialization.Serializable

/** The `ads_config` remote value: whether remote ad units are used, and the units. */
@Serializable
data class AdsConfig(
    val isEnabled: Boolean = false,
    @Serializable(with = GoogleAdManagerKeysSerializer::class)
    val adUnits: GoogleAdManagerKeys? = null
)

/** Ads show only when the remote config enables them and the user is not premium. */
fun RemoteConfigAdsManager.canShowAds(): Boolean = RemoteConfigAdsManager.isAdsEnabled() && premiumFlow.value == false

/** The ad unit of [placement]: the remote one when the ads config enables remote units, else the bundled one. */
fun RemoteConfigAdsManager.adUnitId(context: Context, placement: AdPlacement, remoteUnit: (GoogleAdManagerKeys) -> String?): String {
    val config = adsConfig
    // The bundled string wins when the config is disabled, when it has no units, or when
    // remoteUnit returns null; for example, isEnabled true with a null unit falls back to
    // placement.labelResId.
    return config.adUnits?.let(remoteUnit).takeIf { config.isEnabled } ?: context.getString(placement.labelResId)
}

/** The `promotion_premium_new` remote value. */
@Serializable
class PromotionConfig {
    companion object {
        @JvmField
        val defaultConfig = PromotionConfig()
    }
}
