// Stand-in for the Google Mobile Ads SDK: Ad Manager requests and interstitials (placeholders here).
package com.google.android.gms.ads.admanager

import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

class AdManagerAdRequest private constructor() : AdRequest() {
    class Builder : AdRequest.Builder() {
        override fun build(): AdManagerAdRequest = AdManagerAdRequest()
    }
}

class AdManagerInterstitialAd private constructor(adUnitId: String) : InterstitialAd(adUnitId) {
    companion object {
        /**
         * This stub ignores context and request; the Mobile Ads SDK loads an ad with both.
         */
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdManagerAdRequest, callback: AdManagerInterstitialAdLoadCallback) =
            deliver(adUnitId, AdManagerInterstitialAd(adUnitId), callback::onAdLoaded, callback::onAdFailedToLoad)
    }
}

abstract class AdManagerInterstitialAdLoadCallback : AdLoadCallback<AdManagerInterstitialAd>()
