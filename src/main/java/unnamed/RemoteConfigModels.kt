package unnamed

import kotlinx.serialization.Serializable

/** The `ads_config` remote value: whether remote ad units are used, and the units. */
@Serializable
data class AdsConfig(
    val isEnabled: Boolean = false,
    @Serializable(with = GoogleAdManagerKeysSerializer::class)
    val adUnits: GoogleAdManagerKeys? = null
)

/** The `promotion_premium_new` remote value. */
@Serializable
class PromotionConfig {
    companion object {
        @JvmField
        val defaultConfig = PromotionConfig()
    }
}
