/*
 * Starts a download for a request. It builds the item list by format, marks the UI as loading,
 * logs HD and slideshow events, registers a cache task, then feeds the repository's progress to
 * the view model. A request with no info does nothing. The task id is the current time in
 * milliseconds, and it ties together the cached task, the progress flow and that flow's first
 * value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

private class LoadDownloadOptions(
    private val request: DownloadRequest,
    private val viewModel: HomeViewModel,
    private val target: ResolvedTarget?,
    private val withHd: Boolean,
    private val slideshow: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val info = request.info ?: return
        val downloadItems = when (info.format) {
            DownloadFormat.Tiktok -> collectTiktok(info, withHd, slideshow)
            DownloadFormat.Instagram -> collectInstagram(info)
            DownloadFormat.X -> collectX(target)
            DownloadFormat.Unknown -> collectUnknown(target)
        }
        viewModel.uiState.update { it.copy(url = request.url, isLoading = true) }
        if (withHd) {
            TrackingLogger.logTrackingEvent("tiktok_start_download_video_hd")
        }
        if (slideshow) {
            TrackingLogger.logTrackingEvent("tiktok_download_slideshow")
        }

        val repository = viewModel.downloadRepository
        val cache = repository.cache
        // If a task already exists under this id, the check below keeps it instead of replacing
        // it.
        val taskId = System.currentTimeMillis()
        // Register the task under its id before its progress is collected
        if (cache.tasks[taskId] == null) {
            cache.tasks[taskId] = DownloadTask(taskId, downloadItems, emptyList(), emptyList(), null, null, 0L, 0L)
        }
        // The repository pushes progress into this channel. The first value is an empty
        // DownloadProgress for the task, the oldest buffered values are dropped when collection
        // falls behind, and collectLatest cancels handling of a value once a newer one arrives.
        channelFlow<DownloadProgress> { repository.download(taskId, this) }
            .onStart { emit(DownloadProgress(taskId)) }
            .buffer(Channel.BUFFERED, BufferOverflow.DROP_OLDEST)
            .collectLatest { progress ->
                viewModel.onDownloadProgress(request, withHd, slideshow, progress)
            }
    }

    private fun collectInstagram(info: FileInfo): List<HomeViewModel.DownloadItem> {
        // Items of type GraphVideo, matched ignoring case, are marked as video; a null items list
        // yields no entries.
        return info.items?.map {
            HomeViewModel.DownloadItem(
                it.name.orEmpty(),
                it.type.equals("GraphVideo", ignoreCase = true)
            )
        } ?: emptyList()
    }

    private fun collectX(target: ResolvedTarget?): List<HomeViewModel.DownloadItem> {
        val name = target?.name ?: ""
        return listOf(HomeViewModel.DownloadItem(name, true))
    }

    private fun collectUnknown(target: ResolvedTarget?): List<HomeViewModel.DownloadItem> {
        val name = target?.name ?: ""
        return listOf(HomeViewModel.DownloadItem(name, true))
    }

    private fun collectTiktok(
        info: FileInfo,
        withHd: Boolean,
        slideshow: Boolean
    ): List<HomeViewModel.DownloadItem> {
        // Slideshow mode with items gives one non-video entry per item. Otherwise a single video
        // entry is named from the title, preferring hdTitle when withHd is set. For example,
        // withHd true with hdTitle null falls back to title, and both null give an empty name.
        return if (!info.items.isNullOrEmpty() && slideshow) {
            info.items?.map {
                HomeViewModel.DownloadItem(it.name.orEmpty(), false)
            } ?: emptyList()
        } else {
            val label = if (withHd) {
                info.hdTitle
                    ?: info.title
            } else {
                info.title
            } ?: ""
            listOf(HomeViewModel.DownloadItem(label, true))
        }
    }
}
