// Stand-in for the Google Mobile Ads SDK: an interstitial ad (a placeholder here).
package com.google.android.gms.ads.interstitial

import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.PlaceholderFullScreenAd

open class InterstitialAd(adUnitId: String) : PlaceholderFullScreenAd(adUnitId) {
    companion object {
        /**
         * Ignores context and request, which the SDK loads the ad with.
         */
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) =
            deliver(adUnitId, InterstitialAd(adUnitId), callback::onAdLoaded, callback::onAdFailedToLoad)
    }
}

abstract class InterstitialAdLoadCallback : AdLoadCallback<InterstitialAd>()
