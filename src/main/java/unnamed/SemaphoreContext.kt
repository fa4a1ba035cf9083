/*
 * Wraps a parent tv4 and, before delegating j to it, suspends callers when semaphore.t() returns
 * false, queuing their continuations in semaphore.d.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

class SemaphoreContext(val parentContext: tv4) : tv4 {
    val semaphore = ht8(1)

    override val key: CoroutineContext.Key<*>
        get() = sz3.h

    override suspend fun <R> j(action: lx2<R>): R {
        // Wait until the semaphore lets callers through, then delegate
        if (!semaphore.t()) {
            suspendCancellableCoroutine<Unit> { continuation ->
                synchronized(semaphore.c) {
                    semaphore.d.add(continuation)
                }
                // On cancellation the continuation is removed from the queue under the same lock,
                // so it is not left queued.
                continuation.invokeOnCancellation {
                    synchronized(semaphore.c) {
                        semaphore.d.remove(continuation)
                    }
                }
            }
        }
        return parentContext.j(action)
    }
}
