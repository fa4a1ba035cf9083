/*
 * Suspend action that ignores its scope and passes the holder to the holder's own callback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private class InvokeStoredCallback(
    private val holder: CallbackHolder
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        holder.callback(holder)
    }
}
