/*
 * Binds a Google native ad to a view, with the constructor's type selecting how the invoked value
 * is treated. Type 1 fills each asset view of a NativeAdView by hand, and any other type delegates
 * to the container's own bindAd. Both paths post a delayed action to the view the first time a
 * given ad is bound to it.
 */
package unnamed

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdBinder(val nativeAd: NativeAd, val type: Int) :
    ComposeLambdaBase(1), (Any?) -> Any? {

    fun bindNativeAdView(container: NativeAdContainer) {
        when (type) {
            0 -> {
                container.bindAd(nativeAd)
                // The tag records the last ad bound to this view, so binding the same ad again
                // does not post a second delayed action.
                if (container.tag != nativeAd) {
                    container.post(DelayedViewAction(container, 1500L, 3))
                    container.tag = nativeAd
                }
            }
            else -> {
                container.bindAd(nativeAd)
                if (container.tag != nativeAd) {
                    container.post(DelayedViewAction(container, 1500L, 3))
                    container.tag = nativeAd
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
                val host = value as NativeAdHost
                // The host's binding must hold a NativeAdView, and each asset view below must
                // exist with the cast type, or the cast throws.
                val adView = host.binding.adView as NativeAdView
                (adView.headlineView as TextView).text = nativeAd.headline
                (adView.bodyView as TextView).text = nativeAd.body
                (adView.callToActionView as Button).text = nativeAd.callToAction
                (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                (adView.priceView as TextView).text = nativeAd.price
                (adView.storeView as TextView).text = nativeAd.store
                (adView.advertiserView as TextView).text = nativeAd.advertiser
                val mediaContent = nativeAd.mediaContent
                // Media content is set only when present, so a view keeps any earlier media when
                // the ad has none.
                if (mediaContent != null) {
                    adView.mediaView?.setMediaContent(mediaContent)
                }
                adView.iconView?.let {
                    // The icon is hidden when the ad has no drawable, so an empty image does not
                    // take up space.
                    it.visibility =
                        if (nativeAd.icon?.drawable == null) View.GONE else View.VISIBLE
                }
                // Runs after the asset views are filled, so the ad is registered with views that
                // already show its content.
                adView.setNativeAd(nativeAd)
                if (host.tag != nativeAd) {
                    host.post(DelayedViewAction(host, 1500L, 3))
                    host.tag = nativeAd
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
