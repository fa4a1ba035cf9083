package unnamed

import android.content.Context

/** Loads and holds the native ads of the screens. */
class NativeAdManager(val context: Context) {
    private val loadingUnits = HashSet<String>()

    fun destroyNativeAds() {
    }

    fun resetLoadingState() {
        loadingUnits.clear()
    }
}
