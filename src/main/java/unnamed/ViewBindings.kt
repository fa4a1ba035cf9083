/*
 * Provides hand-built view bindings. Each class only holds the views it is given, and getRoot
 * returns the root passed in, so nothing here inflates layouts or looks views up.
 * findChildViewById takes the id first and forwards to ViewBindings.findChildViewById with the
 * arguments swapped; it returns null when the id is absent.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

/** Looks a view up by id in the tree of [view]; null when the layout lacks it. */
fun findChildViewById(id: Int, view: View): View? = ViewBindings.findChildViewById(view, id)

class FragmentLanguageBinding(
    private val root: ConstraintLayout,
    val apply: TextView,
    val languages: RecyclerView,
    val nativeAd: FrameLayout,
    val toolBar: Toolbar,
) : ViewBinding {
    override fun getRoot() = root
}

/**
 * The three indicators are separate fields, so this class fixes their number at three.
 */
class FragmentOnboardingBinding(
    private val root: ConstraintLayout,
    val indicator: LinearLayout,
    val indicator1: View,
    val indicator2: View,
    val indicator3: View,
    val nativeAd: FrameLayout,
    val next: TextView,
    val viewpager: ViewPager2,
) : ViewBinding {
    override fun getRoot() = root
}

class OnboardingPageBinding(
    private val root: ConstraintLayout,
    val image: ImageView,
    val subtitle: TextView,
    val title: TextView,
) : ViewBinding {
    override fun getRoot() = root
}

/**
 * Has the same fields as NativeAdBinding plus the info layout, so code that fills one cannot take
 * the other without a change of type.
 */
class OnboardingNativeAdBinding(
    private val root: NativeAdView,
    val adMedia: MediaView,
    val adView: NativeAdView,
    val btnAction: AppCompatButton,
    val imvIcon: ImageView,
    val info: ConstraintLayout,
    val providerInfo: LinearLayout,
    val tvAd: TextView,
    val tvAdvertiser: TextView,
    val tvBody: TextView,
    val tvHeadline: TextView,
    val tvPrice: TextView,
    val tvStore: TextView,
) : ViewBinding {
    /**
     * The root is itself a NativeAdView, so the binding's root can serve as the ad container.
     */
    override fun getRoot() = root
}

class NativeAdBinding(
    private val root: NativeAdView,
    val adMedia: MediaView,
    val adView: NativeAdView,
    val btnAction: AppCompatButton,
    val imvIcon: ImageView,
    val providerInfo: LinearLayout,
    val tvAd: TextView,
    val tvAdvertiser: TextView,
    val tvBody: TextView,
    val tvHeadline: TextView,
    val tvPrice: TextView,
    val tvStore: TextView,
) : ViewBinding {
    override fun getRoot() = root
}
