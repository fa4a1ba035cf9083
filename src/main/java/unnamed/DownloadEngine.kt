/*
 * Each request is recorded in requests and wrapped in a task for a three-thread pool.
 * DownloadDispatcher.launchRequest then streams the HTTP body into the request's file and reports
 * progress, completion or error to the listener. status is shared across threads: another thread
 * may set PAUSED, and the worker polls it between reads. The finally block removes the request
 * from requests however it ends.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

// The file downloader (a PRDownloader-like library that is not served): requests queued by
// priority on a small thread pool (DownloadRequestTask), each fetched over HTTP into its file.

/** One file to fetch; [status] is read while it downloads, so setting PAUSED stops it. */
class DownloadRequest(@JvmField val id: Int, @JvmField val url: String, @JvmField val file: File, private val priority: Int = 0) {
    @JvmField
    @Volatile
    var status = QUEUED

    fun getPriority() = priority

    companion object {
        const val QUEUED = 0
        const val RUNNING = 1
        const val COMPLETED = 2
        const val PAUSED = 3
        const val FAILED = 4
    }
}

interface DownloadListener {
    fun onProgress(downloaded: Long, total: Long)
    fun onComplete()
    fun onError(error: Exception)
}

/** A queued task; the higher priority runs first. */
abstract class PrioritizedTask : Runnable, Comparable<PrioritizedTask> {
    abstract fun getPriority(): Int

    /**
     * The subtraction is reversed so that higher priorities sort first: with priorities 5 and 2,
     * 5's compareTo gives 2 - 5 = -3.
     */
    override fun compareTo(other: PrioritizedTask) = other.getPriority() - getPriority()
}

class DownloadDispatcher {
    fun launchRequest(request: DownloadRequest, listener: DownloadListener) {
        try {
            // A request paused before its turn stops here; the finally block still drops it from
            // requests, and the listener hears nothing.
            if (request.status == DownloadRequest.PAUSED) return
            request.status = DownloadRequest.RUNNING
            val connection = URL(request.url).openConnection() as HttpURLConnection
            connection.connectTimeout = 30000
            connection.readTimeout = 30000
            if (connection.responseCode !in 200..299) throw IOException("HTTP ${connection.responseCode} for ${request.url}")
            // Is -1 when the length is unknown, and that -1 is passed on as total.
            val total = connection.contentLengthLong
            var done = 0L
            // FileOutputStream without append truncates the file, so a rerun of the same request
            // starts from zero.
            connection.inputStream.use { input ->
                FileOutputStream(request.file).use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        // Checked before each read of up to 8192 bytes. Returning closes both
                        // streams, leaves the partial file and calls neither onComplete nor
                        // onError.
                        if (request.status == DownloadRequest.PAUSED) return
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        listener.onProgress(done, total)
                    }
                }
            }
            request.status = DownloadRequest.COMPLETED
            listener.onComplete()
        } catch (e: Exception) {
            request.status = DownloadRequest.FAILED
            listener.onError(e)
        } finally {
            DownloadRequestQueue.getInstance().requests.remove(request.id)
        }
    }
}

class DownloadRequestQueue private constructor() {
    /** The requests not finished yet, by id. */
    @JvmField
    val requests: MutableMap<Int, DownloadRequest> = ConcurrentHashMap()
    private val dispatcher = DownloadDispatcher()
    /**
     * Core and maximum are both 3, so the first three tasks start threads at once; only the later
     * ones wait in the queue and get reordered by priority. PriorityBlockingQueue needs those
     * waiting tasks to be Comparable.
     */
    private val executor = ThreadPoolExecutor(3, 3, 30, TimeUnit.SECONDS, PriorityBlockingQueue<Runnable>())

    fun enqueue(request: DownloadRequest, listener: DownloadListener) {
        // Stored before the task is submitted, so the id is there for launchRequest's finally to
        // remove; the same id again replaces the entry.
        requests[request.id] = request
        executor.execute(DownloadRequestTask(dispatcher, request, listener))
    }

    companion object {
        private val queue by lazy { DownloadRequestQueue() }

        @JvmStatic
        fun getInstance() = queue
    }
}

/** Per download: whether it is still wanted, and the id of the request that fetches its file now. */
class DownloadRegistry {
    @JvmField
    val activeFlags = HashMap<Long, AtomicBoolean>()

    @JvmField
    val requestIds = HashMap<Long, Long>()
}

/** A file of a download session and the path it is saved to. */
data class DownloadUrl(val url: String, val filePath: String)
