// Stand-in for the Google Mobile Ads SDK: what its full-screen ads share here. No ad service is
// reachable, so a load gives a placeholder ad at once (on the main thread, as the SDK calls back)
// and showing it runs the callbacks of an ad that is shown and then closed.
package com.google.android.gms.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log

abstract class PlaceholderFullScreenAd(val adUnitId: String) {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity) {
        val callback = fullScreenContentCallback
        Log.i("Ads", "showing placeholder ad $adUnitId over ${activity.javaClass.simpleName}")
        if (activity.isFinishing) {
            callback?.onAdFailedToShowFullScreenContent(AdError(0, "The activity is finishing.", "placeholder"))
            return
        }
        callback?.onAdShowedFullScreenContent()
        callback?.onAdImpression()
        // The dismissal comes one main-looper post later, not when a user closes the ad as in the
        // SDK. Tests must idle the looper to see it.
        mainHandler.post { callback?.onAdDismissedFullScreenContent() }
    }

    companion object {
        val mainHandler = Handler(Looper.getMainLooper())

        /** Calls back with the loaded ad, or with an error when no unit id is given. */
        fun <T> deliver(adUnitId: String, ad: T, loaded: (T) -> Unit, failed: (LoadAdError) -> Unit) {
            mainHandler.post {
                if (adUnitId.isBlank()) failed(LoadAdError(1, "Invalid ad unit id.", "placeholder"))
                else loaded(ad)
            }
        }
    }
}

abstract class AdLoadCallback<T> {
    open fun onAdLoaded(ad: T) {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}
