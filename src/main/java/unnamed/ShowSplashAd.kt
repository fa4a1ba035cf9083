/*
 * Decides whether a splash ad is ready. waitForAdsLoaded first makes sure the ads remote config is
 * fetched, then runs ShowSplashAd in a child scope. ShowSplashAd returns false when ads cannot be
 * shown and waits for an open ad when remote config enables open ads. Otherwise it settles to true
 * or false from the interstitial state or from the load callbacks.
 */
package unnamed

import com.ixvator.app.nowatermark.nologo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

private class ShowSplashAd(
    private val owner: SplashViewModel
) : suspend (CoroutineScope) -> Boolean {
    override suspend operator fun invoke(scope: CoroutineScope): Boolean {
        return when {
            !owner.openAdsManager.canShowAds() -> false
            RemoteConfigAdsManager.isOpenAdsEnabled() ->
                owner.openAdsManager.awaitForOpenAd(true)

            else -> suspendCancellableCoroutine { continuation ->
                when {
                    // The coroutine stays suspended until one branch resumes it. A showing resume
                    // ad gives false, an interstitial that is already loaded gives true, and
                    // otherwise a load starts whose callbacks decide the result.
                    owner.openAdsManager.isResumeAdShowing -> continuation.resume(false)
                    owner.openAdsManager.interstitialAd != null -> continuation.resume(true)
                    else -> {
                        val adsConfig = owner.openAdsManager.remoteConfigAdsManager.adsConfig
                        val adUnits = adsConfig.adUnits
                        // Ad units from remote config are used only when that config is enabled
                        // and defines them. Otherwise the interstitial loads with the unit id
                        // taken from app resources.
                        if (adsConfig.isEnabled && adUnits != null) {
                            owner.openAdsManager.loadAdManagerInterstitialAd(
                                interSplash = adUnits.interSplash,
                                onAdLoaded = {
                                    continuation.resume(true)
                                },
                                onAdFailed = {
                                    continuation.resume(false)
                                }
                            )
                        } else {
                            owner.openAdsManager.loadInterstitialAd(
                                interSplash = owner.openAdsManager.context.getString(R.string.inter_splash),
                                onAdLoaded = {
                                    continuation.resume(true)
                                },
                                onAdFailed = {
                                    continuation.resume(false)
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Waits for the splash ad: fetches the remote config first, then the open ad or the interstitial
 * that ShowSplashAd loads.
 */
internal suspend fun SplashViewModel.waitForAdsLoaded(): Boolean {
    openAdsManager.remoteConfigAdsManager.ensureRemoteConfigFetched()
    return coroutineScope { ShowSplashAd(this@waitForAdsLoaded)(this) }
}
