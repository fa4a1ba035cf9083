/*
 * Releases or preloads the app's ads depending on isExit. On exit, the rewarded, interstitial and
 * pending native loaders are released. Otherwise it first suspends until the initializer's ready
 * flow has been collected. It then requests history and exit-app native ads, several interstitial
 * and rewarded placements, and lastly a default native ad.
 */
package unnamed

import com.ixvator.app.android.ads.AdsManager
import com.ixvator.app.nowatermark.nologo.R

suspend fun exitAds(isExit: Boolean,adsManager: AdsManager) {
    if (isExit) {
        adsManager.rewardedAdManager.release()
        adsManager.interstitialManager.release()
        adsManager.pendingAdLoader.release()
    } else {
        // Wait for the ads initializer before preloading anything.
        collectAll(FlowStage(adsManager.adsInitializer.readyFlow, 3))

        with(adsManager.pendingAdLoader) {

            // Skips the history native request while one is already loading, so no duplicate is
            // sent.
            if (!historyAdState.value.isLoading) {
                val config = adConfigProvider.current()
                val adUnits = config.adUnits
                // Remote unit ids are used only when remote config is enabled and supplies units;
                // otherwise the bundled string resource id is used with a fallback callback.
                if (config.isRemoteEnabled() && adUnits != null) {
                    loadNativeAd(adUnits.nativeHistory, false, NativeAdLoadCallback(this, 4))
                } else {
                    val id = context.getString(R.string.native_ad_download_history)
                    loadNativeAd(id, true, FallbackNativeAdLoadCallback(this, config, 1))
                }
            }
        }

        adsManager.interstitialManager.run {
            if (isEnabled()) {
                preload(
                    AdPlacement.INTER_EXIT_PLAYER
                )
            }
        }

        with(adsManager.pendingAdLoader) {

            val config = adConfigProvider.current()
            val adUnits = config.adUnits
            if (config.isRemoteEnabled() && adUnits != null) {
                loadNativeAd(adUnits.nativeExitApp, false, NativeAdLoadCallback(this, 1))
            } else {
                val id = context.getString(R.string.native_ad_exit_app)
                loadNativeAd(id, true, FallbackNativeAdLoadCallback(this, config, 0))
            }

        }

        with(adsManager.interstitialManager) {
            // The exit-app interstitial preloads only when this remote value is exactly 1.
            if (RemoteConfigProvider.instance().getLong("show_ad_when_exit") == 1L) {
                preload(
                    AdPlacement.INTER_EXIT_APP
                )

            }


        }
        adsManager.interstitialManager.run {
            preload(
                AdPlacement.INTER_HISTORY
            )


            preload(
                AdPlacement.INTER_GIFT_BOX
            )


            preload(
                AdPlacement.INTER_DOWNLOAD
            )

        }
        with(adsManager.rewardedAdManager) {


            preload(
                placement = AdPlacement.REWARD_DOWNLOAD
            )


            preload(placement = AdPlacement.REWARD_LIMIT_DOWNLOAD,
            )

        }
        with(adsManager.pendingAdLoader) {
            // The default native ad loads only when none is held and none is in flight.
            if (nativeAdState.value.ad == null && !nativeAdState.value.isLoading) {

                loadDefaultNativeAd()
            }
        }

    }
}
