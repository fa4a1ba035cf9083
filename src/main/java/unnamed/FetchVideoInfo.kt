/*
 * Turns a pasted link into video info for the home screen. It detects the platform and normalizes
 * the link, then either reuses cached info or marks the item loading, logs analytics and loads the
 * info on the IO dispatcher. On success the state moves to READY_TO_DOWNLOAD, a download may start
 * automatically, and the limit dialog or ads may be offered. Any failure except cancellation goes
 * to handleFetchFailure, which records an error state and picks a message by exception type.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.ixvator.app.nowatermark.nologo.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.random.Random

internal suspend fun HomeViewModel.fetchVideoInfo(url: String) {
    // These defaults reach the catch block if detectPlatform or extractUrl throws, so
    // handleFetchFailure gets the raw link in that case.
    var socialNetwork = SocialNetwork.TIK
    var extractUrl = url

    val videoInfo = try {
        socialNetwork = downloadRepository.detectPlatform(url)
        extractUrl = downloadRepository.extractUrl(url)

        // If removeErrorItem returns true for the extracted link, the fetch ends here with no
        // state change made by this function.
        if (removeErrorItem(extractUrl)) {
            return
        }

        val cachedInfo = withContext(Dispatchers.IO) {
            fetchVideoInfoFor(
                extractor = downloadRepository,
                url = extractUrl,
            )
        }

        // An already known video is shown as completed without loading it again
        if (cachedInfo != null) {
            uiState.update { oldState ->
                oldState.withItem(
                    DownloadItem(
                        url = extractUrl,
                        social = socialNetwork,
                        progress = 1f,
                        downloadedCount = cachedInfo.medias?.size ?: 0,
                        totalCount = cachedInfo.medias?.size ?: 0,
                        status = DownloadStatus.COMPLETED,
                        videoInfo = cachedInfo,
                    )
                )
            }
            return
        }

        uiState.update { oldState ->
            oldState.withItem(
                DownloadItem(
                    url = extractUrl,
                    social = socialNetwork,
                    progress = 0f,
                    downloadedCount = 0,
                    totalCount = 0,
                    status = DownloadStatus.LOADING_DOWNLOAD_INFO,
                    videoInfo = null,
                )
            )
        }

        // This runs after the loading item is added, so that new item is already in the state.
        removeUnavailableItems()

        Analytics.logEvent(
            when (socialNetwork) {
                SocialNetwork.TIK -> "tiktok_get_video"
                SocialNetwork.INSTA -> "insta_get_video"
                SocialNetwork.FB -> "fb_get_video"
                SocialNetwork.TWT -> "twt_get_video"
            }
        )

        Analytics.logEvent("ixvator_get_video_info")

        analyticsTracker.emit(AdPlacement.REWARD_DOWNLOAD)
        analyticsTracker.emit(AdPlacement.REWARD_LIMIT_DOWNLOAD)
        networkMonitor.emit(AdPlacement.INTER_DOWNLOAD)
        networkMonitor.emit(AdPlacement.INTER_GIFT_BOX)

        // The pro flag is read from the UI state before the switch to IO and passed to
        // loadVideoInfo as showAds.
        val showAds = uiState.value.isLoggedInPro
        withContext(Dispatchers.IO) {
            loadVideoInfo(
                extractor = downloadRepository,
                social = socialNetwork,
                url = extractUrl,
                showAds = showAds
            )
        }

    } catch (t: Throwable) {
        // Cancellation is rethrown so the coroutine actually stops instead of being reported as a
        // failed fetch.
        if (t is CancellationException) throw t
        handleFetchFailure(url, extractUrl, t)
        return
    }

    Analytics.logEvent(
        when (videoInfo.social) {
            SocialNetwork.TIK -> "tiktok_get_video_success"
            SocialNetwork.INSTA -> "insta_get_video_success"
            SocialNetwork.FB -> "fb_get_video_success"
            SocialNetwork.TWT -> "twt_get_video_success"
        }
    )

    Analytics.logEvent("ixvator_get_video_info_success")

    val hasFormats = !videoInfo.formats.isNullOrEmpty()
    // Only a TikTok result with at least one format counts as a slide. TikTok with null or empty
    // formats gives false.
    val isSlide = hasFormats && socialNetwork == SocialNetwork.TIK

    uiState.update { oldState ->
        oldState.copy(
            url = videoInfo.id,
            videoInfo = videoInfo,
            status = DownloadStatus.READY_TO_DOWNLOAD,
            isSlide = isSlide,
        )
    }

    // True only for a pro user on TikTok whose video has a non-empty title.
    val autoDownload = socialNetwork == SocialNetwork.TIK
            && uiState.value.isLoggedInPro
            && !videoInfo.title.isNullOrEmpty()

    // Example: auto-download on, a non-pro TikTok link, no formats. isSlide and autoDownload are
    // both false, so the download starts.
    if (uiState.value.isAutoDownload && !isSlide && !autoDownload) {
        startDownloadFor(videoInfo.id)
    }

    // The block needs all of these: the premium limit not reached, the download count at least
    // limitStart, the shown count below limitEnd, no earlier launch in this view model, and at
    // least one non-zero weight.
    if (!settingsRepository.isPremiumLimitReached
        && downloadLimits.limitStart <= settingsRepository.getDownloadCount()
        && downloadLimits.limitEnd > settingsRepository.getLimitShownCount()
        && !isLaunched
        && (downloadLimits.count != 0 || downloadLimits.extra != 0)
    ) {
        // Picks the limit dialog or the ads, weighted by the configured counts
        val totalLimit = downloadLimits.count + downloadLimits.extra
        // Example: count 3, extra 1 gives chance in 1..4. Values 1 to 3 show the limit dialog and
        // 4 shows ads, so three times in four.
        val chance = Random.nextInt(1, totalLimit + 1)

        if (chance <= downloadLimits.count) {
            uiState.update { it.withEvent(UiEvent.ShowLimitDialog(false)) }
        } else {
            uiState.update { it.withEvent(UiEvent.SHOW_ADS) }
        }

        // Setting the flag keeps this block from running again while isLaunched stays true.
        isLaunched = true
        viewModelScope.launch { showLimitDialog() }
    }
}

private suspend fun HomeViewModel.handleFetchFailure(
    url: String,
    extractUrl: String,
    throwable: Throwable,
) {
    MessageLogger.log(throwable)

    // The error status is written before the pendingUrl check, so the item shows the failure even
    // when no message follows.
    uiState.update { state ->
        state.copy(
            url = extractUrl,
            status = DownloadStatus.LOADING_DOWNLOAD_INFO_ERROR,
        )
    }

    // pendingUrl is set only on an extraction failure. Later failures for that same link update
    // the state but show nothing.
    if (pendingUrl == url) return

    when (throwable) {
        is UnknownHostException, is SocketTimeoutException -> {
            showMessage(
                type = MessageType.ERROR,
                text = R.string.network_error_message,
            )
        }

        is ExtractionException -> {
            pendingUrl = url
            uiState.update { state ->
                state.withEvent(UiEvent.SHOW_UNAVAILABLE)
            }
        }

        else -> {
            uiState.update { state ->
                state.withEvent(UiEvent.ShowError(url))
            }
        }
    }
}
