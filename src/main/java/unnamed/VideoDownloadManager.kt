/*
 * Runs each download as a chain. download names the target files and emits the start; next
 * enqueues the first file not yet fetched, and its listener's onComplete calls next again with
 * that file added, until none is left and success is emitted. A per-download AtomicBoolean, also
 * stored in the registry, stops the chain before the next enqueue.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * Downloads the files of a link one after another (a session, DownloadSessionData) through the
 * request queue, into the app's download folder, and reports each step as a DownloadEvent keyed
 * by the link's url.
 */
class VideoDownloadManager(private val context: Context) {
    @JvmField
    val registry = DownloadRegistry()
    /**
     * tryEmit never suspends here: with 256 buffered slots and drop-oldest, a slow collector loses
     * the oldest events, and with no collector each event is lost.
     */
    private val _events = MutableSharedFlow<Pair<String, DownloadEvent>>(
        extraBufferCapacity = 256, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val events: SharedFlow<Pair<String, DownloadEvent>> = _events
    /**
     * Seeded with the current time, so ids rise by one per download; a seed of 1000 gives 1001
     * first.
     */
    private val nextSession = AtomicLong(System.currentTimeMillis())
    private val nextRequest = AtomicInteger()

    /**
     * Starts downloading [urls] for the link [key]; [postProcess] turns the saved files into the
     * final ones (off the main thread) before success is reported. Returns the download id.
     */
    fun download(key: String, name: String, urls: List<String>, postProcess: ((List<String>) -> List<String>)? = null): Long {
        val id = nextSession.incrementAndGet()
        val active = AtomicBoolean(true)
        registry.activeFlags[id] = active
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "downloads").apply { mkdirs() }
        val files = urls.mapIndexed { i, url ->
            val extension = url.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "mp4")
            // For example, name clip, id 1001 and index 0 give clip_1001_0.webm.
            DownloadUrl(url, File(dir, "${name}_${id}_$i.$extension").path)
        }
        _events.tryEmit(key to DownloadStarted(id))
        next(key, DownloadSessionData(id, files, emptyList<DownloadUrl>(), emptyList<String>(), null, null, 0, 0), active, postProcess)
        return id
    }

    private fun next(key: String, session: DownloadSessionData, active: AtomicBoolean, postProcess: ((List<String>) -> List<String>)?) {
        @Suppress("UNCHECKED_CAST")
        val target = (session.downloadUrls as List<DownloadUrl>).firstOrNull { it !in session.downloadedUrls }
        // An empty url list reaches this branch at once and reports success with an empty list.
        if (target == null) {
            finish(key) {
                @Suppress("UNCHECKED_CAST")
                val saved = session.savedFilePaths as List<String>
                // A postProcess that throws becomes DownloadFailed inside finish.
                DownloadSucceeded(postProcess?.invoke(saved) ?: saved)
            }
            return
        }
        // Checked after the completion branch, so a cleared flag stops the chain without an event
        // but never blocks success once every file is saved.
        if (!active.get()) return
        val request = DownloadRequest(nextRequest.incrementAndGet(), target.url, File(target.filePath))
        registry.requestIds[session.sessionId] = request.id.toLong()
        val count = session.downloadUrls.size
        val done = session.downloadedUrls.size
        var current = DownloadSessionData(session.sessionId, session.downloadUrls, session.downloadedUrls,
            session.savedFilePaths, target.filePath, target, 0, 0)
        // Starts below any real percent, so the first progress call always emits.
        var lastPercent = -1
        DownloadRequestQueue.getInstance().enqueue(request, object : DownloadListener {
            override fun onProgress(downloaded: Long, total: Long) {
                // Marks the request paused but still records and reports this progress.
                if (!active.get()) request.status = DownloadRequest.PAUSED
                current = DownloadSessionData(current.sessionId, current.downloadUrls, current.downloadedUrls,
                    current.savedFilePaths, current.savingFilePath, target, downloaded, total)
                val part = if (total > 0) downloaded.toFloat() / total else 0f
                // Overall progress across files: 3 files, 1 done and 50 of 100 bytes give (1 +
                // 0.5) / 3 * 100 = 50; an unknown total counts the current file as 0.
                val percent = ((done + part) / count * 100).toInt()
                if (percent != lastPercent) {
                    lastPercent = percent
                    _events.tryEmit(key to DownloadProgress(percent / 100f, total.toInt(), downloaded.toInt()))
                }
            }

            override fun onComplete() {
                next(key, DownloadSessionData(current.sessionId, current.downloadUrls, current.downloadedUrls + target,
                    current.savedFilePaths + target.filePath, null, null, current.downloadedSize, current.contentLength), active, postProcess)
            }

            override fun onError(error: Exception) {
                // One failed file ends the whole session, and later files are not fetched.
                finish(key) { DownloadFailed(error) }
            }
        })
    }

    private fun finish(key: String, event: () -> DownloadEvent) {
        val result = try {
            event()
        } catch (e: Exception) {
            DownloadFailed(e)
        }
        _events.tryEmit(key to result)
    }
}
