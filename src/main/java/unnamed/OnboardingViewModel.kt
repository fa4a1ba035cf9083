/*
 * Turns NativeAdManager's onboarding ad into a bound OnboardingNativeAdView and shares it eagerly
 * as a StateFlow that starts from null.
 */
package unnamed

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvator.app.android.screen.onboarding.OnboardingNativeAdView
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The onboarding pages' native ad, bound into its view. */
class OnboardingViewModel : ViewModel(), KoinComponent {
    private val nativeAdManager: NativeAdManager by inject()

    /**
     * Each new ad builds a fresh view from the manager's context; a null ad gives null, so the
     * slot shows nothing.
     */
    val nativeAdView: StateFlow<View?> = nativeAdManager.onboardingAd.map { ad ->
        ad?.let { OnboardingNativeAdView(nativeAdManager.context, null).apply { bindNativeAd(it) } }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
