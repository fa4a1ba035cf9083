package unnamed

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * type selects the binding. 1 fills a full NativeAdView asset by asset, and any other value binds
 * through bindAd.
 */
class NativeAdBinder(val nativeAd: NativeAd, val type: Int) :
    ComposeLambdaBase(1), (Any?) -> Any? {

    fun bindNativeAdView(nativeAdView: NativeAdContainer) {
        // Both branches run identical code, so every type value binds the same way here.
        when (type) {
            0 -> {
                val nativeAd = nativeAd
                nativeAdView.bindAd(nativeAd)
                // The tag records the last ad bound, so the delayed action is posted once per new
                // ad and not again when the same ad is rebound.
                if (nativeAdView.tag != nativeAd) {
                    nativeAdView.post(DelayedViewAction(nativeAdView, 1500L, 3))
                    nativeAdView.tag = nativeAd
                }
            }
            else -> {
                val nativeAd = nativeAd
                nativeAdView.bindAd(nativeAd)
                if (nativeAdView.tag != nativeAd) {
                    nativeAdView.post(DelayedViewAction(nativeAdView, 1500L, 3))
                    nativeAdView.tag = nativeAd
                }
            }
        }
    }

    override fun invoke(value: Any?): Any? {
        when (type) {
            0 -> {
                bindNativeAdView(value as NativeAdContainer)
                return Unit
            }
            1 -> {
                val nativeAdView = value as NativeAdHost
                val nativeAd = nativeAd
                // Each asset view must be set and of the cast type. A missing view throws on the
                // cast.
                val adView = nativeAdView.binding.adView as NativeAdView
                (adView.headlineView as TextView).text = nativeAd.headline
                (adView.bodyView as TextView).text = nativeAd.body
                (adView.callToActionView as Button).text = nativeAd.callToAction
                (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                (adView.priceView as TextView).text = nativeAd.price
                (adView.storeView as TextView).text = nativeAd.store
                (adView.advertiserView as TextView).text = nativeAd.advertiser
                val mediaContent = nativeAd.mediaContent
                // With no media content, the media view keeps whatever it showed before.
                if (mediaContent != null) {
                    adView.mediaView?.setMediaContent(mediaContent)
                }
                // The icon view is hidden when the ad has no icon drawable, so no empty slot is
                // left.
                adView.iconView?.let {
                    it.visibility =
                        if (nativeAd.icon?.drawable == null) View.GONE else View.VISIBLE
                }
                // The ad is registered only after every asset view has been filled.
                adView.setNativeAd(nativeAd)
                if (nativeAdView.tag != nativeAd) {
                    nativeAdView.post(DelayedViewAction(nativeAdView, 1500L, 3))
                    nativeAdView.tag = nativeAd
                }
                return Unit
            }
            else -> {
                bindNativeAdView(value as NativeAdContainer)
                return Unit
            }
        }
    }
}
