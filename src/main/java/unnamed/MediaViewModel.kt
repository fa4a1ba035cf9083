/*
 * Exposes the saved Media rows as a StateFlow that starts as Loading and then holds Success lists,
 * running selectAll again on IO each time the Media table is notified. delete removes a row and
 * sends that notification itself. The history native ad is loaded once at construction and
 * destroyed with the view model.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** What the Download tab shows: nothing while the rows load, then the saved media. */
sealed interface MediaUiState {
    data object Loading : MediaUiState

    data class Success(val items: List<Media>) : MediaUiState {
        /**
         * Lets the tab tell an empty history apart from Loading, which has no items at all.
         */
        val isEmpty get() = items.isEmpty()
    }
}

/**
 * The Download tab's view model: the saved Media rows, read again whenever the Media queries are
 * notified, their deletion, and the history's native ad. Its first parameter is the native-ad
 * source that the tab's ad slot needs.
 */
class MediaViewModel(
    nativeAdManager: NativeAdManager,
    val extractor: MediaExtractor,
    val settingsStore: SettingsStore,
    val historyRepository: HistoryRepository,
) : ViewModel() {
    /**
     * WhileSubscribed stops the query flow when the last collector leaves and restarts it for the
     * next one, while stateIn keeps the last list in the meantime.
     */
    val uiState: StateFlow<MediaUiState> = extractor.config.mediaQueries.selectAll().asFlow().mapToList(Dispatchers.IO)
        .map { MediaUiState.Success(it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), MediaUiState.Loading)

    val nativeAd = MutableStateFlow<NativeAd?>(null)

    init {
        nativeAdManager.loadNativeAd(AdPlacement.NATIVE_AD_HISTORY, { it.nativeAdDownloadHistory }) { nativeAd.value = it }
    }

    /** Deletes the row of [url] and notifies the Media queries, so the list reloads. */
    fun delete(url: String) {
        val queries = extractor.config.mediaQueries
        // A raw driver.execute notifies no listener, so the next line is needed for selectAll to
        // run again.
        queries.driver.execute(1297312970, "DELETE FROM Media\nWHERE Media.url = ?", 1) { bindString(0, url) }
        queries.notifyQueries(QueryNotifiers.MEDIA)
    }

    override fun onCleared() {
        nativeAd.value?.destroy()
    }
}
