// Stand-in for the Google Mobile Ads SDK: loads native ads (placeholders, no network).
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(
    private val adUnitId: String,
    private val onLoaded: NativeAd.OnNativeAdLoadedListener?,
    private val listener: AdListener?,
) {
    var isLoading = false
        private set

    /**
     * Ignores the request and delivers a placeholder after one main-looper post. The SDK instead
     * sends the request to its ad server.
     */
    fun loadAd(request: AdRequest) {
        isLoading = true
        PlaceholderFullScreenAd.deliver(adUnitId, adUnitId, { unit ->
            isLoading = false
            onLoaded?.onNativeAdLoaded(NativeAd(unit))
            listener?.onAdLoaded()
        }, { error ->
            isLoading = false
            listener?.onAdFailedToLoad(error)
        })
    }

    class Builder(context: Context, private val adUnitId: String) {
        private var onLoaded: NativeAd.OnNativeAdLoadedListener? = null
        private var listener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { onLoaded = listener }
        fun withAdListener(listener: AdListener) = apply { this.listener = listener }
        fun build() = AdLoader(adUnitId, onLoaded, listener)
    }
}

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
    open fun onAdClicked() {}
    open fun onAdImpression() {}
}
