/*
 * Shows a Google Mobile Ads native ad inside a FrameLayout on the onboarding screen. Construction
 * inflates the layout, looks up each required child, stores them in a binding, and registers the
 * text, icon, button and media children on the NativeAdView. After construction, bindNativeAd
 * fills those registered views from a loaded NativeAd and then hands the ad to the NativeAdView.
 */
package com.ixvator.app.android.screen.onboarding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.ixvator.app.nowatermark.nologo.R
import unnamed.OnboardingNativeAdBinding
import unnamed.findChildViewById

class OnboardingNativeAdView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    val binding: OnboardingNativeAdBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Inflating with this as parent but attachToRoot false gives the view its layout params,
        // and the explicit addView then attaches it.
        val view = inflater.inflate(R.layout.onboarding_native_ad_view, this, false)
        addView(view)

        // Every child of the layout is required; a missing one fails with its resource name.
        val adMedia = findChildViewById(R.id.adMedia, view) as MediaView?
            ?: throw missingViewError(view, R.id.adMedia)
        // The inflated root must itself be a NativeAdView, or this cast throws ClassCastException.
        val root = view as NativeAdView
        val btnAction = findChildViewById(R.id.btnAction, view) as AppCompatButton?
            ?: throw missingViewError(view, R.id.btnAction)
        val imvIcon = findChildViewById(R.id.imvIcon, view) as ImageView?
            ?: throw missingViewError(view, R.id.imvIcon)
        val info = findChildViewById(R.id.info, view) as ConstraintLayout?
            ?: throw missingViewError(view, R.id.info)
        val providerInfo = findChildViewById(R.id.providerInfo, view) as LinearLayout?
            ?: throw missingViewError(view, R.id.providerInfo)
        val tvAd = findChildViewById(R.id.tvAd, view) as TextView?
            ?: throw missingViewError(view, R.id.tvAd)
        val tvAdvertiser = findChildViewById(R.id.tvAdvertiser, view) as TextView?
            ?: throw missingViewError(view, R.id.tvAdvertiser)
        val tvBody = findChildViewById(R.id.tvBody, view) as TextView?
            ?: throw missingViewError(view, R.id.tvBody)
        val tvHeadline = findChildViewById(R.id.tvHeadline, view) as TextView?
            ?: throw missingViewError(view, R.id.tvHeadline)
        val tvPrice = findChildViewById(R.id.tvPrice, view) as TextView?
            ?: throw missingViewError(view, R.id.tvPrice)
        val tvStore = findChildViewById(R.id.tvStore, view) as TextView?
            ?: throw missingViewError(view, R.id.tvStore)

        // The root is passed twice, once as the binding root and once as the adView that the rest
        // of the class reads.
        binding = OnboardingNativeAdBinding(
            root, adMedia, root, btnAction, imvIcon, info, providerInfo,
            tvAd, tvAdvertiser, tvBody, tvHeadline, tvPrice, tvStore
        )

        // CENTER_CROP fills the media area and trims whatever overflows it.
        adMedia.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        // bindNativeAd reads these views back through the adView getters, so its casts rely on
        // this wiring.
        val adView = binding.adView
        adView.headlineView = binding.tvHeadline
        adView.bodyView = binding.tvBody
        adView.callToActionView = binding.btnAction
        adView.iconView = binding.imvIcon
        adView.priceView = binding.tvPrice
        adView.storeView = binding.tvStore
        adView.advertiserView = binding.tvAdvertiser
        adView.mediaView = binding.adMedia
    }

    /**
     * Builds the exception instead of throwing it, so callers can use it after the elvis operator.
     */
    private fun missingViewError(view: View, id: Int): NullPointerException {
        val resourceName = view.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: $resourceName")
    }

    fun bindNativeAd(nativeAd: NativeAd) {
        val adView = binding.adView

        (adView.headlineView as TextView).text = nativeAd.headline
        (adView.bodyView as TextView).text = nativeAd.body
        (adView.callToActionView as Button).text = nativeAd.callToAction
        (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
        (adView.priceView as TextView).text = nativeAd.price
        (adView.storeView as TextView).text = nativeAd.store
        (adView.advertiserView as TextView).text = nativeAd.advertiser

        // Without media content, the media view keeps whatever it showed before.
        nativeAd.mediaContent?.let {
            adView.mediaView?.setMediaContent(it)
        }

        adView.iconView?.visibility = if (nativeAd.icon?.drawable != null) VISIBLE else GONE
        // The ad is attached only after every asset view is filled.
        adView.setNativeAd(nativeAd)
    }
}
