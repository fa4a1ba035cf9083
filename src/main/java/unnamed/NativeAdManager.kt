/*
 * Loads native ads through AdLoader and hands each result to a callback, or null on failure or
 * when ads may not show. The placement overload picks the unit and logs start, success and failure
 * events. Its results fill languageAd through refresh and the onboarding slots through
 * setOnboardingAd, whose first non-null ad becomes onboardingAd. destroyNativeAds releases every
 * ad that is held.
 */
package unnamed

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.flow.MutableStateFlow

/** Loads and holds the native ads of the language and onboarding screens. */
class NativeAdManager(val context: Context, val configRepository: RemoteConfigAdsManager) {
    /**
     * Holds the unit ids with a load in flight. An id is added before loadAd, removed on load or
     * failure, and the set is emptied by resetLoadingState; access is synchronized on the set
     * itself.
     */
    private val loadingUnits = HashSet<String>()
    private val onboardingAds = arrayOfNulls<NativeAd>(3)

    /** The first onboarding ad that loaded, shown by the onboarding pages. */
    val onboardingAd = MutableStateFlow<NativeAd?>(null)

    /** The ad of the language list. */
    val languageAd = MutableStateFlow<NativeAd?>(null)

    /** Loads one native ad of [adUnitId]; [onLoaded] gets it, or null when it cannot load. */
    fun loadNativeAd(adUnitId: String, isDefault: Boolean, onLoaded: (NativeAd?) -> Unit) {
        // No load starts, and the callback runs at once with null.
        if (!configRepository.canShowAds()) {
            onLoaded(null)
            return
        }
        synchronized(loadingUnits) { loadingUnits += adUnitId }
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { ad -> onLoaded(ad) }
            .withAdListener(object : AdListener() {
                override fun onAdLoaded() = done()
                override fun onAdFailedToLoad(error: LoadAdError) {
                    done()
                    onLoaded(null)
                }

                private fun done() = synchronized(loadingUnits) { loadingUnits -= adUnitId }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * Loads the native ad of [placement]: the remote unit when the ads config enables one, else the
     * bundled unit; its load events go to analytics.
     */
    fun loadNativeAd(placement: AdPlacement, remoteUnit: (GoogleAdManagerKeys) -> String?, onLoaded: (NativeAd?) -> Unit) {
        val adUnitId = configRepository.adUnitId(context, placement, remoteUnit)
        Analytics.logEvent(placement.startLoadEvent)
        loadNativeAd(adUnitId, true) { ad ->
            Analytics.logEvent(if (ad != null) placement.successEvent else placement.failureEvent)
            onLoaded(ad)
        }
    }

    fun setOnboardingAd(index: Int, ad: NativeAd?) {
        // index must be 0..2, or the array write throws. The first non-null ad wins: if slot 2
        // loads before slot 0, onboardingAd keeps slot 2's ad until destroyNativeAds.
        onboardingAds[index] = ad
        if (onboardingAd.value == null && ad != null) onboardingAd.value = ad
    }

    /** An onboarding ad of the bundled unit: used as the remote one would be. */
    fun onDefaultOnboardingAdLoaded(adConfig: AdsConfig, index: Int, ad: NativeAd?) {
        setOnboardingAd(index, ad)
    }

    /** Loads the language list's ad again. */
    fun refresh() {
        loadNativeAd(AdPlacement.NATIVE_LANGUAGE, { it.nativeLanguage }) { ad ->
            languageAd.value?.destroy()
            languageAd.value = ad
        }
    }

    fun destroyNativeAds() {
        onboardingAds.forEachIndexed { index, ad ->
            ad?.destroy()
            onboardingAds[index] = null
        }
        onboardingAd.value = null
        languageAd.value?.destroy()
        languageAd.value = null
    }

    fun resetLoadingState() {
        synchronized(loadingUnits) { loadingUnits.clear() }
    }
}
