/*
 * Holds the Home page's coroutine bodies, each a suspend function object that takes the scope.
 * Four observers collect flows: billing purchases, download events, SessionManager's quota and
 * activated remote config, which they turn into uiState and view model fields. The fetch task
 * turns a pasted link into an item with its options. The download tasks pick the file URLs and
 * hand them to downloadManager, and the Facebook one joins a silent video with a sound track.
 * AfterSaveTask follows a save. No task stores its completion argument.
 */
package unnamed

import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMuxer
import com.android.billingclient.api.Purchase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixvator.app.nowatermark.nologo.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.nio.ByteBuffer
import kotlin.coroutines.Continuation

// The coroutine bodies HomeViewModel.java launches (it passes each a null continuation last).

internal fun HomeViewModel.showMessage(type: MessageType, textRes: Int) =
    HomeViewModel.`showMessage$default`(this, type, null, textRes, 2)

/** The analytics name of a network, as the view model's events spell it. */
internal fun SocialPlatform.eventName() = when (this) {
    // These strings prefix the _get_video events and tag downloadManager downloads, so changing
    // one changes both.
    SocialPlatform.TIK -> "tiktok"
    SocialPlatform.INSTA -> "insta"
    SocialPlatform.FB -> "fb"
    SocialPlatform.TWIT -> "twt"
}

/** Pro = billing's purchases hold a paid one (after a purchase too); nothing else sets it. */
class ObserveProStatusTask(private val viewModel: HomeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val billing = viewModel.billingLifecycle
        // awaitPurchases runs in a child coroutine because collect below does not return until the
        // flow completes.
        scope.launch { billing.awaitPurchases() }
        billing._purchases.collect { purchases ->
            val paid = purchases.orEmpty().any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            viewModel.uiState.update { HomeUiState.`copy$default`(it, null, paid, null, null, 13) }
        }
    }
}

class ObserveDownloadEventsTask(private val viewModel: HomeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each emission is a url and event pair, destructured and handed on in emission order.
        viewModel.downloadManager.events.collect { (url, event) -> HomeViewModel.onDownloadEvent(viewModel, url, event) }
    }
}

/** Keeps the limit switch and the quota in step with SessionManager's count. */
class ObserveSettingsTask(private val viewModel: HomeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sessionManager.refresh()
        viewModel.sessionManager.quota.collect { (enabled, remaining) ->
            viewModel.downloadLimitEnabled = enabled
            viewModel.getDownloadQuota().remaining = remaining
        }
    }
}

/** Rereads the remote flags once remote config is fetched. */
class ObserveAdConfigTask(private val viewModel: HomeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the fetch completes, whether it succeeds or not, since
        // ConfigFetchCompleteListener resumes either way; the reads below therefore see newly
        // activated values or the earlier ones.
        viewModel.adsManager.ensureRemoteConfigFetched()
        val config = FirebaseRemoteConfig.getInstance()
        viewModel.uiState.update {
            it.withFlags(config.getBoolean("enable_download_tiktok_video_hd"),
                !config.getBoolean("download_video_hd_tiktok_is_pro"), config.getBoolean("home_native_cta_on_top"))
        }
        viewModel.sessionManager.refresh()
    }
}

/** The TikTok fetch (MediaExtractor has none): the video, its pictures, and the oEmbed cover when the answer has none. */
class DirectFetchTask(
    private val extractor: MediaExtractor,
    private val url: String,
    completion: Continuation<*>?,
    private val isEmbed: Boolean,
) : suspend (CoroutineScope) -> MediaInfo {
    override suspend fun invoke(scope: CoroutineScope): MediaInfo {
        val response = extractor.api.getTiktokMedia(url, isEmbed)
        // A missing code also fails: null differs from 0, and the exception then carries code 0.
        if (response.code != 0) throw ApiException(response.msg, response.code ?: 0)
        val data = response.data ?: throw Exception("The response is invalid")
        // A failure of this second request fails the whole fetch.
        val cover = data.cover ?: extractor.api.getTiktokThumbnail(url).thumbnailUrl
        val videos = data.play?.let { listOf(VideoLink("no watermark", it, false)) }
        val pictures = data.images?.map { PictureLink(it, "image") }
        // For example, no play and an empty images list throw; a video alone or pictures alone
        // pass.
        if (videos == null && pictures.isNullOrEmpty()) throw Exception("The response is invalid")
        return MediaInfo(url, cover, data.play, data.title, null, SocialPlatform.TIK, null, data.id, pictures, videos, cover)
    }
}

/** Adds the link's item and fills it with what the media API says, or shows why it cannot. */
class FetchDownloadInfoTask(private val url: String, private val viewModel: HomeViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        val link: String
        val platform: SocialPlatform
        try {
            // Both calls throw InvalidUrlException for a link they cannot read, which returns
            // before any item is added or event logged.
            link = vm.mediaExtractor.extractUrl(url)
            platform = vm.mediaExtractor.detectPlatform(link)
        } catch (e: InvalidUrlException) {
            vm.showMessage(MessageType.ERROR, R.string.home_invalid_link)
            return
        }
        // A link already listed is ignored without a message.
        if (HomeViewModel.isAlreadyAdded(vm, link)) return
        vm.currentUrl = link
        vm.uiState.update { it.withItem(DownloadItemUiState(link, platform, DownloadState.LOADING_DOWNLOAD_INFO)).withDialog(SimpleDialog.LOADING) }
        Analytics.logEvent("${platform.eventName()}_get_video")
        Analytics.logEvent("ixvator_get_video_info")
        val info = try {
            // Runs on the IO dispatcher; isEmbed is always false on this path.
            withContext(Dispatchers.IO) { vm.fetchMediaInfo(platform, vm.mediaExtractor, link, false) }
        } catch (e: Exception) {
            // Cancellation is rethrown, so a cancelled scope stops here instead of marking the
            // item failed.
            if (e is CancellationException) throw e
            HomeViewModel.dismissLoadingDialogs(vm)
            vm.uiState.update {
                HomeUiState.`updateItem$default`(it, link, null, DownloadState.LOADING_DOWNLOAD_INFO_ERROR, null, null, null, null, null, null, 0)
            }
            vm.showMessage(MessageType.ERROR, R.string.network_error_message)
            return
        }
        // Videos come first, each flagged as video, with isMute carried into requiresMerge.
        // Pictures without a url are dropped, and a picture whose type is GraphVideo in any case,
        // such as "graphvideo", counts as a video.
        val options = info.videos.orEmpty().map { MediaOption(it.url, it.quality, it.isMute, true) } +
            info.pictures.orEmpty().mapNotNull { picture ->
                picture.url?.let { MediaOption(it, picture.type, false, picture.type.equals("GraphVideo", true)) }
            }
        // The options go in the images slot, while downloaded, musics, piPlaylist and savedAt are
        // left null here.
        val downloadInfo = DownloadInfo(link, info.title, info.cover, info.thumbnail, info.rawUrl, platform,
            info.traceId, info.feedId, null, null, options, null, null)
        HomeViewModel.dismissLoadingDialogs(vm)
        vm.uiState.update {
            HomeUiState.`updateItem$default`(it, link, downloadInfo, DownloadState.READY_TO_DOWNLOAD, null, null, null, null, null, null, 0)
        }
        Analytics.logEvent("${platform.eventName()}_get_video_success")
        Analytics.logEvent("ixvator_get_video_info_success")
    }
}

/**
 * Downloads the chosen option, the sound (isAudio), TikTok's HD video (isHd), or else the link's
 * first video with sound, or all its pictures when it has no video.
 */
class DownloadTask(
    private val item: DownloadItemUiState,
    private val viewModel: HomeViewModel,
    private val option: MediaOption?,
    private val isAudio: Boolean,
    private val isHd: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An item without fetched info returns without any event.
        val info = item.downloadInfo ?: return
        val files = try {
            // The order decides: isAudio wins over isHd, isHd over an option, and an option over
            // the default choice.
            when {
                isAudio -> listOfNotNull(info.musics?.firstOrNull()?.url)
                isHd -> listOfNotNull(info.feedId?.let {
                    // The HD request runs on IO with the feedId; a null feedId or a null play
                    // leaves the list empty.
                    withContext(Dispatchers.IO) { viewModel.mediaExtractor.api.getTiktokVideoHd(it) }.data?.play
                })
                option != null -> listOf(option.url)
                else -> info.images.orEmpty().let { all ->
                    all.firstOrNull { it.isVideo && !it.requiresMerge }?.let { listOf(it.url) } ?: all.map { it.url }
                }
            }
        } catch (e: Exception) {
            // Any other failure, such as the HD request throwing, becomes an empty list and
            // therefore a DownloadFailed below.
            if (e is CancellationException) throw e
            emptyList()
        }
        if (files.isEmpty()) {
            HomeViewModel.onDownloadEvent(viewModel, item.url, DownloadFailed(IllegalStateException("Nothing to download")))
            return
        }
        // Progress and results come back keyed by item.url through downloadManager.events, which
        // ObserveDownloadEventsTask collects.
        viewModel.downloadManager.download(item.url, item.social.eventName(), files)
    }
}

/** A Facebook video without sound: downloads it with the link's video that has sound and joins the two. */
class FacebookDownloadTask(
    private val viewModel: HomeViewModel,
    private val option: MediaOption,
    private val item: DownloadItemUiState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The sound comes from the first video option with sound; the chosen option itself is the
        // silent video.
        val sound = item.downloadInfo?.images?.firstOrNull { it.isVideo && !it.requiresMerge }?.url
        if (sound == null) {
            HomeViewModel.onDownloadEvent(viewModel, item.url, DownloadFailed(IllegalStateException("No sound to join")))
            return
        }
        // The block receives the downloaded paths and returns the single joined path; files[0]
        // must be the video and files[1] the sound, the order given here.
        viewModel.downloadManager.download(item.url, "fb", listOf(option.url, sound)) { files ->
            viewModel.uiState.update { it.withDialog(LoadingDialog(item.url)) }
            try {
                listOf(joinVideoAndSound(files[0], files[1]))
            } finally {
                HomeViewModel.dismissLoadingDialogs(viewModel)
            }
        }
    }

    /** Copies the video track of [video] and the sound track of [sound] into one MP4. */
    private fun joinVideoAndSound(video: String, sound: String): String {
        // For example, "/d/clip.mp4" gives "/d/clip_joined.mp4"; a path without a dot keeps its
        // whole text before "_joined.mp4".
        val output = video.substringBeforeLast('.') + "_joined.mp4"
        val muxer = MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        // Takes the first track whose MIME type starts with video/ from the first file and the
        // first starting with audio/ from the second; first throws NoSuchElementException if a
        // file has no such track.
        val tracks = listOf(video to "video/", sound to "audio/").map { (path, kind) ->
            val extractor = android.media.MediaExtractor()
            extractor.setDataSource(path)
            val index = (0 until extractor.trackCount).first {
                extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME).orEmpty().startsWith(kind)
            }
            extractor.selectTrack(index)
            // Tracks must be added before muxer.start, which is why both sources are set up in
            // this mapping first.
            extractor to muxer.addTrack(extractor.getTrackFormat(index))
        }
        muxer.start()
        val buffer = ByteBuffer.allocate(1 shl 20)
        val sample = MediaCodec.BufferInfo()
        // All video samples are written first, then all audio samples, each with its own timestamp
        // and flags.
        for ((extractor, track) in tracks) {
            while (true) {
                val size = extractor.readSampleData(buffer, 0)
                if (size < 0) break
                sample.set(0, size, extractor.sampleTime, extractor.sampleFlags)
                muxer.writeSampleData(track, buffer, sample)
                extractor.advance()
            }
            extractor.release()
        }
        muxer.stop()
        muxer.release()
        // The two downloaded sources are deleted only after stop and release return, which leaves
        // just the joined file.
        File(video).delete()
        File(sound).delete()
        return output
    }
}

/** Counts the saved download towards the limit, then maybe shows a prompt. */
class AfterSaveTask(private val viewModel: HomeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sessionManager.onDownloadSaved()
        val prompt = viewModel.pickRandomPrompt() ?: return
        viewModel.uiState.update { it.withDialog(prompt) }
    }
}
