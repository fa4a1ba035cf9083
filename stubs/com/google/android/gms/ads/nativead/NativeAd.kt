// Stand-in for the Google Mobile Ads SDK: a native ad. Here it is a placeholder with plain text
// assets and a solid-colour icon, loaded without network.
package com.google.android.gms.ads.nativead

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

class NativeAd internal constructor(adUnitId: String) {
    class Image(val drawable: Drawable?)

    val headline: String = "Placeholder ad"
    val body: String = "A plain placeholder native ad ($adUnitId)."
    val callToAction: String = "Open"
    val icon: Image? = Image(ColorDrawable(Color.rgb(0xFF, 0x82, 0x27)))
    val price: String? = null
    val store: String? = null
    val advertiser: String? = "Ad"
    val mediaContent: MediaContent? = MediaContent()
    var isDestroyed = false
        private set

    /**
     * Only sets isDestroyed, while the SDK's destroy releases the ad and its resources.
     */
    fun destroy() {
        isDestroyed = true
    }

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}

/** The media of a native ad: here a plain grey area. */
class MediaContent {
    val mainImage: Drawable = ColorDrawable(Color.rgb(0x9E, 0x9E, 0x9E))
}
