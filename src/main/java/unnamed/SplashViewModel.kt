/*
 * Backs the splash screen. On creation it checks whether any purchase is PURCHASED and saves that
 * flag. showOpenAd waits up to 20 seconds for ads, then shows the app-open ad or the interstitial
 * and logs analytics only when one was shown. shouldShowOnboarding combines a remote config switch
 * with the stored onboarding flag.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.ixvator.app.android.ads.OpenAdsManager
import com.ixvator.app.android.screen.premium.BillingClientLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

class SplashViewModel(
    private val remoteConfigAdsManager: RemoteConfigAdsManager,
    val openAdsManager: OpenAdsManager,
    private val repository: ResultRepository,
    private val settingsRepository: SettingsStore,
    private val billingClientLifecycle: BillingClientLifecycle,
    private val router: Router,
    private val historyRepository: HistoryRepository,
    private val shareHelper: ShareHelper,
) : BaseViewModel() {

    val stateFlow = MutableStateFlow(SplashState(false, null))

    init {
        viewModelScope.launch {
            checkPurchases()
        }
    }

    private suspend fun checkPurchases() {

        // any is false for an empty purchase list, so no purchases saves false.
        val purchased = billingClientLifecycle.awaitPurchases().any { purchase ->
            purchase.purchaseState == Purchase.PurchaseState.PURCHASED
        }

        settingsRepository.saveFlag(purchased)
    }

    suspend fun showOpenAd() {
        // On timeout this yields null and the code below still runs, showing whatever has loaded
        // by then.
        withTimeoutOrNull(20000L) {
            waitForAdsLoaded()
        }

        val shown = when {
            !openAdsManager.canShowAds() -> false
            // When open ads are enabled in remote config the app-open ad is used; otherwise the
            // interstitial path below runs.
            RemoteConfigAdsManager.isOpenAdsEnabled() -> openAdsManager.showAppOpenAd()
            else -> suspendCancellableCoroutine<Boolean> { continuation ->
                if (openAdsManager.isResumeAdShowing || openAdsManager.currentActivity == null) {
                    // No ad is shown while a resume ad is already on screen or no activity is
                    // available. The coroutine resumes at once with false.
                    continuation.resume(false)
                    return@suspendCancellableCoroutine
                }

                val interstitialAd = openAdsManager.interstitialAd ?: run {
                    continuation.resume(false)
                    return@suspendCancellableCoroutine
                }

                // The continuation goes to ShowAdCallback, which is left to resume the suspended
                // coroutine.
                interstitialAd.fullScreenContentCallback =
                    ShowAdCallback(openAdsManager, continuation, 0)

                val activity = openAdsManager.currentActivity
                if (activity != null) {
                    // The showing flag is set before show, so a concurrent check at the start of
                    // this branch sees it.
                    openAdsManager.isResumeAdShowing = true
                    openAdsManager.interstitialAd?.show(activity)
                }
            }
        }

        if (shown) {
            Analytics.logEvent("show_ads_open_app")
            Analytics.logEvent("ixvator_show_ads_splash")
        }
    }

    fun shouldShowOnboarding(): Boolean {
        // Because && short-circuits, the blocking read of isOnboardingShown happens only when
        // remote config enables the flow.
        return remoteConfigAdsManager.getOnboardingConfig().shouldShowOnboardingFlow == true &&
                !runBlocking { settingsRepository.isOnboardingShown() }
    }
}
