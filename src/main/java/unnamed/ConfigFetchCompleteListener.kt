/*
 * Bridges the fetch task's callback to a suspended coroutine and drops the decoded ads config when
 * new values become active.
 */
package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Ends ensureRemoteConfigFetched once fetchAndActivate completes, successful or not. */
class ConfigFetchCompleteListener(
    private val manager: RemoteConfigAdsManager,
    private val continuation: CancellableContinuation<Unit>,
) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        // Newly activated values replace the decoded ads config on its next read.
        if (task.isSuccessful && task.result == true) manager.adsConfigCache = null
        // isActive is false once the wait is cancelled or resumed, so a late callback never
        // resumes twice, which would throw.
        if (continuation.isActive) continuation.resume(Unit)
    }
}
