package unnamed

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.ixvator.app.android.screen.language.LanguageFragment

/**
 * Helper class to render native ads in the language screen
 */
class LanguageNativeAdRenderer(
    private val scope: LanguageScreenScope,
    private val fragment: LanguageFragment
) {

    fun render() {
        // A null flag counts as off, so the scroll-view layout is the default.
        val isShowCallToActionOnTopMode = fragment.viewModel.config.current().showCtaOnTopForNativeLanguage == true
        if (isShowCallToActionOnTopMode) {
            renderWithCallToActionOnTopIfExist()
        } else {
            renderWithScrollView()
        }
    }

    private fun renderWithScrollView() {
        val view = NativeAdContainer(fragment.requireContext())
        // Cleared first so repeated render calls leave exactly one container in the slot.
        fragment.binding.nativeAd.removeAllViews()
        fragment.binding.nativeAd.addView(view)
        if (scope.nativeAd != null) {
            fragment.binding.nativeAd.visibility = View.VISIBLE
            view.bindAd(scope.nativeAd!!)
        } else {
            // INVISIBLE rather than GONE keeps the slot's space, so the surrounding layout does
            // not shift when no ad is loaded.
            fragment.binding.nativeAd.visibility = View.INVISIBLE
        }
    }

    private fun renderWithCallToActionOnTopIfExist() {
        val nativeAdContainerView = NativeAdContainerView(fragment.requireContext())
        // Cleared first so repeated render calls leave exactly one container in the slot.
        fragment.binding.nativeAd.removeAllViews()
        fragment.binding.nativeAd.addView(nativeAdContainerView)
        if (scope.nativeAd != null) {
            fragment.binding.nativeAd.visibility = View.VISIBLE
            // Read once into a local so every asset below comes from the same ad object.
            val nativeAd = scope.nativeAd!!
            val adView = nativeAdContainerView.binding.adView
            // Set the native ad's headline
            (adView.headlineView as TextView).text = nativeAd.headline

            // Set the native ad's body text
            (adView.bodyView as TextView).text = nativeAd.body

            // Set the native ad's call to action button
            (adView.callToActionView as Button).text = nativeAd.callToAction

            // Set the icon image
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)

            // Set price, store, and advertiser assets
            (adView.priceView as TextView).text = nativeAd.price

            (adView.storeView as TextView).text = nativeAd.store

            (adView.advertiserView as TextView).text = nativeAd.advertiser

            // Set the media content
            val mediaContent = nativeAd.mediaContent
            // Without media content the media view is left unset.
            mediaContent?.let {
                adView.mediaView?.setMediaContent(it)
            }

            // Set the icon view's visibility (hide if icon not available)
            adView.iconView?.apply {
                visibility = if (nativeAd.icon?.drawable != null) View.VISIBLE else View.GONE
            }

            // Associate the ad view with the native ad object
            adView.setNativeAd(nativeAd)
        } else {
            fragment.binding.nativeAd.visibility = View.INVISIBLE
        }
    }

}
