/*
 * Builds the onboarding native ad view in code. init inflates onboarding_native_ad_view into this
 * FrameLayout, looks up every asset view, stores them in a binding and registers them on the root
 * NativeAdView. bindAd then fills those registered views from a NativeAd and hands the ad to the
 * NativeAdView. For this to work, init must have run with the full layout before any ad is bound.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.ixvator.app.nowatermark.nologo.R

/**
 * With null attrs no XML attributes are applied; this constructor takes only a Context.
 */
class OnboardingNativeAdContainer(context: Context) : FrameLayout(context, null) {

    val binding: OnboardingNativeAdViewBinding

    init {
        // attachToRoot is false so the layout root itself is returned, then added by hand.
        val view: View = LayoutInflater.from(context).inflate(R.layout.onboarding_native_ad_view, this, false)
        addView(view)

        // Each lookup fails fast with the resource name, so a layout missing an ID throws here.
        val adMedia: MediaView = view.findViewById(R.id.adMedia) ?: missing(view, R.id.adMedia)
        // The layout root must be a NativeAdView, or this cast throws ClassCastException.
        val root: NativeAdView = view as NativeAdView
        val btnAction: AppCompatButton = view.findViewById(R.id.btnAction) ?: missing(view, R.id.btnAction)
        val imvIcon: ImageView = view.findViewById(R.id.imvIcon) ?: missing(view, R.id.imvIcon)
        val info: ConstraintLayout = view.findViewById(R.id.info) ?: missing(view, R.id.info)
        val providerInfo: LinearLayout = view.findViewById(R.id.providerInfo) ?: missing(view, R.id.providerInfo)
        val tvAd: TextView = view.findViewById(R.id.tvAd) ?: missing(view, R.id.tvAd)
        val tvAdvertiser: TextView = view.findViewById(R.id.tvAdvertiser) ?: missing(view, R.id.tvAdvertiser)
        val tvBody: TextView = view.findViewById(R.id.tvBody) ?: missing(view, R.id.tvBody)
        val tvHeadline: TextView = view.findViewById(R.id.tvHeadline) ?: missing(view, R.id.tvHeadline)
        val tvPrice: TextView = view.findViewById(R.id.tvPrice) ?: missing(view, R.id.tvPrice)
        val tvStore: TextView = view.findViewById(R.id.tvStore) ?: missing(view, R.id.tvStore)

        // root is passed twice. binding.adView, read back below and in bindAd, has to be this
        // NativeAdView, or those casts throw.
        binding = OnboardingNativeAdViewBinding(root, adMedia, root, btnAction, imvIcon, info, providerInfo,
            tvAd, tvAdvertiser, tvBody, tvHeadline, tvPrice, tvStore)

        // CENTER_CROP fills the media area and trims the image's sides that overflow.
        adMedia.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        val nativeView = binding.adView as NativeAdView
        // Registering each asset view lets the Mobile Ads SDK track clicks and impressions on it.
        nativeView.apply {
            headlineView = tvHeadline
            bodyView = tvBody
            callToActionView = btnAction
            iconView = imvIcon
            priceView = tvPrice
            storeView = tvStore
            advertiserView = tvAdvertiser
            mediaView = adMedia
        }
    }

    /**
     * Returning Nothing lets each ?: above compile as a non-null view, and getResourceName puts
     * the readable id into the message.
     */
    private fun missing(root: View, id: Int): Nothing {
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The casts rely on the views registered in init. setNativeAd comes last so every asset is
     * filled first.
     */
    fun bindAd(nativeAd: NativeAd) {
        val nativeView = binding.adView as NativeAdView
        (nativeView.headlineView as TextView).text = nativeAd.headline
        (nativeView.bodyView as TextView).text = nativeAd.body
        (nativeView.callToActionView as Button).text = nativeAd.callToAction
        (nativeView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
        (nativeView.priceView as TextView).text = nativeAd.price
        (nativeView.storeView as TextView).text = nativeAd.store
        (nativeView.advertiserView as TextView).text = nativeAd.advertiser
        // With no media content, the media view is left untouched.
        nativeAd.mediaContent?.let { nativeView.mediaView?.setMediaContent(it) }

        // GONE hides the icon without leaving empty space when the ad has none.
        nativeView.iconView?.visibility = if (nativeAd.icon?.drawable != null) View.VISIBLE else View.GONE
        nativeView.setNativeAd(nativeAd)
    }
}
