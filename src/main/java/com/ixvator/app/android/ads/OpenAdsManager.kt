/*
 * Loads and shows full-screen ads over whichever activity is in front, which it learns by
 * registering for the application's activity lifecycle callbacks when it is built. awaitForOpenAd
 * caches the app-open ad in appOpenAd, and showAppOpenAd consumes it, suspending until the ad is
 * dismissed or fails to show; isResumeAdShowing blocks a second show meanwhile. The interstitial
 * loaders report through callbacks instead and leave the ad in interstitialAd for the caller to
 * show.
 */
package com.ixvator.app.android.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.ixvator.app.nowatermark.nologo.R
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.RemoteConfigAdsManager
import unnamed.SettingsStore
import unnamed.canShowAds
import kotlin.coroutines.resume

/** Loads and shows the full-screen ads: the app-open ad and the splash interstitial. */
class OpenAdsManager(
    val context: Context,
    private val settingsStore: SettingsStore,
    val remoteConfigAdsManager: RemoteConfigAdsManager,
) : Application.ActivityLifecycleCallbacks {
    /**
     * Set on start and resume, and cleared only when that same activity is destroyed, so it may
     * still hold a stopped activity.
     */
    var currentActivity: Activity? = null
    var isResumeAdShowing = false
    var interstitialAd: InterstitialAd? = null
    private var appOpenAd: AppOpenAd? = null

    /**
     * Registration happens once per instance. If the application context is not an Application,
     * the cast quietly gives null and the callbacks never update currentActivity.
     */
    init {
        (context.applicationContext as? Application)?.registerActivityLifecycleCallbacks(this)
    }

    /** Ads show only when the remote config enables them and the user is not premium. */
    fun canShowAds(): Boolean = remoteConfigAdsManager.canShowAds()

    /** Loads the app-open ad when asked and none is held; true once one is loaded. */
    suspend fun awaitForOpenAd(load: Boolean): Boolean {
        // Returns at once when an ad is already held or load is false. For example, load=false
        // with nothing cached gives false without sending a request.
        if (appOpenAd != null || !load) return appOpenAd != null
        return suspendCancellableCoroutine { continuation ->
            AppOpenAd.load(context, context.getString(R.string.app_open_id), AdRequest.Builder().build(),
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        appOpenAd = ad
                        // isActive guards against resuming a cancelled caller; the loaded ad is
                        // still kept for the next call.
                        if (continuation.isActive) continuation.resume(true)
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        if (continuation.isActive) continuation.resume(false)
                    }
                })
        }
    }

    /** Shows the loaded app-open ad over the current activity; true when it was shown and closed. */
    suspend fun showAppOpenAd(): Boolean {
        val ad = appOpenAd
        val activity = currentActivity
        // A missing ad, a missing activity or a show already under way gives false without
        // suspending.
        if (ad == null || activity == null || isResumeAdShowing) return false
        return suspendCancellableCoroutine { continuation ->
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() = finish(true)
                override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) = finish(false)

                private fun finish(shown: Boolean) {
                    // The ad is dropped on either outcome, because an app-open ad is shown only
                    // once; the next show needs another awaitForOpenAd(true).
                    appOpenAd = null
                    isResumeAdShowing = false
                    if (continuation.isActive) continuation.resume(shown)
                }
            }
            // The flag is set before show so an overlapping call sees it. The callback was
            // assigned first, so no outcome is missed.
            isResumeAdShowing = true
            ad.show(activity)
        }
    }

    /**
     * Both loaders store the result in interstitialAd, replacing any ad already held. They call
     * onAdLoaded afterwards so the callback can read it.
     */
    fun loadInterstitialAd(interSplash: String, onAdLoaded: () -> Unit, onAdFailed: () -> Unit) {
        InterstitialAd.load(context, interSplash, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
                onAdLoaded()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) = onAdFailed()
        })
    }

    /**
     * AdManagerInterstitialAd is an InterstitialAd subtype, which lets the Ad Manager result share
     * the same field.
     */
    fun loadAdManagerInterstitialAd(interSplash: String, onAdLoaded: () -> Unit, onAdFailed: () -> Unit) {
        AdManagerInterstitialAd.load(context, interSplash, AdManagerAdRequest.Builder().build(),
            object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                    interstitialAd = ad
                    onAdLoaded()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) = onAdFailed()
            })
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) { currentActivity = activity }
    override fun onActivityResumed(activity: Activity) { currentActivity = activity }
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) currentActivity = null
    }
}
