// Stand-in for the Google Mobile Ads SDK: an app-open ad (a placeholder here).
package com.google.android.gms.ads.appopen

import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.PlaceholderFullScreenAd

class AppOpenAd private constructor(adUnitId: String) : PlaceholderFullScreenAd(adUnitId) {
    abstract class AppOpenAdLoadCallback : AdLoadCallback<AppOpenAd>()

    companion object {
        /**
         * Ignores context and request, which the SDK loads the ad with.
         */
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AppOpenAdLoadCallback) =
            deliver(adUnitId, AppOpenAd(adUnitId), callback::onAdLoaded, callback::onAdFailedToLoad)
    }
}
