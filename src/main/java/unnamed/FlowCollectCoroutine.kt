/*
 * Reacts to each signal from the source by advancing the global state whenever that state holds
 * pending changes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.collectSource(
    source: SignalChannel
) {
    var cause: Throwable? = null
    try {
        val iterator = source.iterator()
        while (iterator.hasNext()) {
            iterator.next()
            // Advance only when the current global state holds pending changes
            val hasPending = synchronized(globalLock) {
                globalState.get().pending?.isNotEmpty() == true
            }
            if (hasPending) {
                advanceGlobalState()
            }
        }
    } catch (e: Throwable) {
        cause = e
        throw e
    } finally {
        // The cause stays null on normal completion, so the source is then cancelled without an
        // error.
        source.cancelConsumed(cause)
    }
}
