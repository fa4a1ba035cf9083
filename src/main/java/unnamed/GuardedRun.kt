package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

// Runs the body in a channel scope. A failure is rethrown unless the dispatcher
// is unconfined or absent; in that case the channel is closed with the failure.
internal suspend fun CoroutineScope.guardedRun(
    visible: Boolean,
    realDispatcher: CopyJob,
    count: suspend ChannelScope.() -> Unit,
    thisTrips: CoroutineDispatcher?,
) {
    // The current Job is attached to the channel; !! throws if the context has no Job.
    if (visible) {
        val shown = coroutineContext.get(Job)
        (realDispatcher as CopyJobChannel).attachJob(shown!!)
    }
    val obj = ChannelScope(this, realDispatcher)
    try {
        count(obj)
    } catch (reason: Throwable) {
        // Throwable also covers cancellation. On a real dispatcher it is rethrown; otherwise the
        // channel closes with it.
        if (thisTrips != Dispatchers.Unconfined && thisTrips != null) throw reason
        (realDispatcher as CopyJobChannel).close(reason)
    }
}
