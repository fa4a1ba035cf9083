/*
 * Hosts an inflated native ad layout and binds a NativeAd's fields into it. Construction inflates
 * the layout and looks up each required child view, throwing with the missing view's resource name
 * if any lookup fails. It then registers the views on the NativeAdView so the ads SDK knows which
 * view shows which asset. bindAd later casts and fills those registered views from the ad before
 * handing the ad to the NativeAdView, so it depends on construction having registered every view.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.ixvator.app.nowatermark.nologo.R

/**
 * Only a Context constructor exists, so this view is meant to be created in code, not inflated
 * from XML.
 */
@SuppressLint("ViewConstructor")
class NativeAdContainer(context: Context) : FrameLayout(context, null) {

    val binding: NativeAdBinding

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.native_ad_view, this, false)
        addView(view)
        // Last looked-up ID, reported by name when a required view is missing
        var id = R.id.adMedia
        // Any missing view makes the labelled block return null, which leads to the exception
        // below naming the last id set.
        binding = run bind@{
            val adMedia = findChildViewById(R.id.adMedia, view) as MediaView? ?: return@bind null
            // The inflated root is cast to NativeAdView and passed as both the first and the third
            // binding argument.
            val adView = view as NativeAdView
            id = R.id.btnAction
            val btnAction = findChildViewById(R.id.btnAction, view) as AppCompatButton? ?: return@bind null
            id = R.id.imvIcon
            val imvIcon = findChildViewById(R.id.imvIcon, view) as ImageView? ?: return@bind null
            id = R.id.providerInfo
            val providerInfo = findChildViewById(R.id.providerInfo, view) as LinearLayout? ?: return@bind null
            id = R.id.tvAd
            val tvAd = findChildViewById(R.id.tvAd, view) as TextView? ?: return@bind null
            id = R.id.tvAdvertiser
            val tvAdvertiser = findChildViewById(R.id.tvAdvertiser, view) as TextView? ?: return@bind null
            id = R.id.tvBody
            val tvBody = findChildViewById(R.id.tvBody, view) as TextView? ?: return@bind null
            id = R.id.tvHeadline
            val tvHeadline = findChildViewById(R.id.tvHeadline, view) as TextView? ?: return@bind null
            id = R.id.tvPrice
            val tvPrice = findChildViewById(R.id.tvPrice, view) as TextView? ?: return@bind null
            id = R.id.tvStore
            val tvStore = findChildViewById(R.id.tvStore, view) as TextView? ?: return@bind null
            NativeAdBinding(
                adView, adMedia, adView, btnAction, imvIcon, providerInfo, tvAd,
                tvAdvertiser, tvBody, tvHeadline, tvPrice, tvStore
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
        // Scales the media uniformly to fill the whole area, cropping the excess instead of
        // letterboxing.
        binding.adMedia.setImageScaleType(ImageView.ScaleType.CENTER_CROP)

        binding.adView.apply {
            headlineView = binding.tvHeadline
            bodyView = binding.tvBody
            callToActionView = binding.btnAction
            iconView = binding.imvIcon
            priceView = binding.tvPrice
            storeView = binding.tvStore
            advertiserView = binding.tvAdvertiser
            mediaView = binding.adMedia
        }
    }

    fun bindAd(nativeAd: NativeAd) {
        binding.adView.apply {
            (headlineView as TextView).text = nativeAd.headline
            (bodyView as TextView).text = nativeAd.body
            (callToActionView as Button).text = nativeAd.callToAction
            (iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
            (priceView as TextView).text = nativeAd.price
            (storeView as TextView).text = nativeAd.store
            (advertiserView as TextView).text = nativeAd.advertiser
            // Media content is set only when the ad has some; otherwise the media view keeps
            // whatever it showed before.
            nativeAd.mediaContent?.let {
                mediaView?.setMediaContent(it)
            }
            // Hides the icon view when the ad has no icon drawable, so GONE leaves no empty space
            // for it.
            iconView?.apply {
                visibility =
                    if (nativeAd.icon?.drawable != null) VISIBLE else GONE
            }
            // Called last, after every asset view has been populated.
            setNativeAd(nativeAd)
        }
    }
}
