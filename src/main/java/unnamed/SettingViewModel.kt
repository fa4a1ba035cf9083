/*
 * Loads the Setting tab's native ad once, when the view model is created, and publishes it through
 * nativeAd.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.flow.MutableStateFlow

/** The Setting tab's state: its native ad. */
class SettingViewModel(nativeAdManager: NativeAdManager) : ViewModel() {
    val nativeAd = MutableStateFlow<NativeAd?>(null)

    init {
        nativeAdManager.loadNativeAd(AdPlacement.NATIVE_AD_SETTING, { it.nativeAdSetting }) { nativeAd.value = it }
    }

    override fun onCleared() {
        // Releases the last published ad when the view model is cleared.
        nativeAd.value?.destroy()
    }
}
