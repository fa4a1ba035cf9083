/*
 * Holds the Home page's state types: per-link items with their DownloadState, and the fetched
 * DownloadInfo, whose images list carries every downloadable option, videos included. It also
 * holds the dialogs as a sealed HomeDialog family, the download events delivered to
 * onDownloadEvent, and the remote-config values that HomeLazyValue builds. The tasks in HomeTasks
 * create the items and infos.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The Home page's models, as HomeViewModel.java uses them.

enum class DownloadState {
    /**
     * FetchDownloadInfoTask moves a new item from LOADING_DOWNLOAD_INFO to READY_TO_DOWNLOAD, or
     * to LOADING_DOWNLOAD_INFO_ERROR when the fetch throws; saveDownload sets COMPLETED.
     */
    LOADING_DOWNLOAD_INFO, LOADING_DOWNLOAD_INFO_ERROR, READY_TO_DOWNLOAD, DOWNLOADING, PAUSED,
    DOWNLOAD_ERROR, READY_TO_SAVE, COMPLETED
}

/** One fetched link on the Home page. */
data class DownloadItemUiState(
    @JvmField val url: String,
    @JvmField val social: SocialPlatform,
    @JvmField val state: DownloadState,
    @JvmField val downloadInfo: DownloadInfo? = null,
    @JvmField val progress: Float = 0f,
    @JvmField val downloadId: Long? = null,
    @JvmField val totalSize: Int? = null,
    @JvmField val downloadedSize: Int? = null,
    @JvmField val downloadedCount: Int? = null,
    @JvmField val totalCount: Int? = null,
)

/** A downloadable file of a link: a picture, a video quality, or a sound track. */
@Serializable
data class MediaOption(
    @JvmField val url: String,
    @JvmField val label: String? = null,
    /** A video without sound, joined on download with the sound of the link's main video. */
    @JvmField val requiresMerge: Boolean = false,
    @JvmField val isVideo: Boolean = false,
)

/** The fetched info of a link; after the download also its files and the save time. */
class DownloadInfo(
    @JvmField val url: String,
    @JvmField val title: String?,
    @JvmField val cover: String?,
    @JvmField val thumbnail: String?,
    @JvmField val rawUrl: String?,
    @JvmField val social: SocialPlatform,
    @JvmField val traceId: String?,
    @JvmField val feedId: String?,
    @JvmField val downloaded: List<String>?,
    @JvmField val musics: List<MediaOption>?,
    @JvmField val images: List<MediaOption>?,
    @JvmField val piPlaylist: String?,
    @JvmField val savedAt: Long?,
) {
    companion object
}

enum class MessageType { SUCCESS, ERROR }

/**
 * HomeTasks' showMessage gives a null text together with a string resource id.
 */
class UiMessage(@JvmField val type: MessageType, @JvmField val text: String?, @JvmField val textRes: Int?)

sealed interface HomeDialog

/**
 * watchAdsForDownloads dismisses QUOTA_EXCEEDED, and FetchDownloadInfoTask shows LOADING while it
 * fetches.
 */
enum class SimpleDialog : HomeDialog { LOADING, RATE_APP, SHARE_APP, PREMIUM_PROMO, QUOTA_EXCEEDED }

/** Shown while the sound of a Facebook video is being joined to it. */
class LoadingDialog(@JvmField val url: String) : HomeDialog

class FeedbackDialog(@JvmField val afterDownload: Boolean) : HomeDialog

class DownloadConfirmDialog(
    @JvmField val item: DownloadItemUiState,
    @JvmField val option: MediaOption?,
    @JvmField val isAudio: Boolean,
    @JvmField val isHd: Boolean,
) : HomeDialog

class DownloadQuotaDialog(
    @JvmField val item: DownloadItemUiState,
    @JvmField val option: MediaOption?,
    @JvmField val isAudio: Boolean,
    @JvmField val isHd: Boolean,
    @JvmField val remaining: Int,
) : HomeDialog

class SaveVideoDialog(@JvmField val downloadInfo: DownloadInfo) : HomeDialog

class StoragePermissionDialog(@JvmField val url: String) : HomeDialog

/**
 * ObserveDownloadEventsTask passes each event with its url to onDownloadEvent; DownloadTask and
 * FacebookDownloadTask raise DownloadFailed themselves when they have nothing to fetch.
 */
sealed class DownloadEvent

class DownloadStarted(@JvmField val downloadId: Long) : DownloadEvent()

class DownloadProgress(@JvmField val progress: Float, @JvmField val totalSize: Int?, @JvmField val downloadedSize: Int?) : DownloadEvent()

class DownloadSucceeded(@JvmField val downloaded: List<String>) : DownloadEvent()

class DownloadFailed(@JvmField val error: Throwable) : DownloadEvent()

/** Matches the items of one url (the failed entry isAlreadyAdded drops). */
class ItemFilter(private val url: String, private val kind: Int) : (DownloadItemUiState) -> Boolean {
    /**
     * Matches on url alone, so every item with that link passes.
     */
    override fun invoke(item: DownloadItemUiState) = item.url == url
}

/** Downloads left today under the limit; SessionManager's count keeps it current. */
class DownloadQuota(@JvmField var remaining: Int?) {
    /**
     * null counts as 0, so remaining 2 gives false, and 0, -3 or null give true.
     */
    fun isExhausted() = (remaining ?: 0) <= 0
}

/** The weights of the prompt shown after a save (remote `prompt_after_download`). */
@Serializable
class DownloadLimits(
    @JvmField @SerialName("feedback") val feedbackWeight: Int = 0,
    @JvmField @SerialName("rate_app") val rateAppWeight: Int = 0,
    @JvmField @SerialName("share_app") val shareAppWeight: Int = 0,
    @JvmField @SerialName("premium") val premiumPromoWeight: Int = 0,
)

/** The remote premium promotion (`promotion_premium_new`). */
class PremiumOffer(@JvmField val promotion: PromotionConfig)

/** Named by the view model's getter; nothing in this version reads a rating setting. */
class RatingConfig

/** The view model's lazy values: 1 quota, 2 prompt weights, 3 premium offer, 4 rating. */
class HomeLazyValue(private val viewModel: HomeViewModel, private val kind: Int) : () -> Any {
    /**
     * Each call builds a fresh object; any kind other than 1 to 3, 4 included, gives an empty
     * RatingConfig.
     */
    override fun invoke(): Any = when (kind) {
        // Takes the second value of SessionManager's quota pair as it stands at the time of the
        // call.
        1 -> DownloadQuota(viewModel.sessionManager.quota.value.second)
        // Decodes the prompt_after_download JSON with remoteConfigJson; any decoding exception
        // yields DownloadLimits with every weight at 0.
        2 -> try {
            remoteConfigJson.decodeFromString(
                DownloadLimits.serializer(), FirebaseRemoteConfig.getInstance().getString("prompt_after_download"))
        } catch (e: Exception) {
            DownloadLimits()
        }
        // Wraps the ads manager's promotionPremium as it stands when called.
        3 -> PremiumOffer(viewModel.adsManager.promotionPremium)
        else -> RatingConfig()
    }
}
