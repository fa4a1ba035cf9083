package unnamed

import androidx.lifecycle.ViewModel
import com.google.android.gms.ads.nativead.NativeAd
import com.ixvator.app.nowatermark.nologo.R
import kotlinx.coroutines.flow.MutableStateFlow

/** The Setting tab's state: its native ad. */
class SettingViewModel(nativeAdManager: NativeAdManager) : ViewModel() {
    val nativeAd = MutableStateFlow<NativeAd?>(null)

    init {
        val adUnitId = nativeAdManager.configRepository.adsConfig.let { config ->
            config.adUnits?.nativeAdSetting.takeIf { config.isEnabled }
        } ?: nativeAdManager.context.getString(R.string.native_ad_setting)
        nativeAdManager.loadNativeAd(adUnitId, true) { nativeAd.value = it }
    }

    override fun onCleared() {
        nativeAd.value?.destroy()
    }
}
