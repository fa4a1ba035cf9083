/*
 * Binds a payload to a two-argument suspend handler and forwards the invoking scope along with it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private class RunSuspendAction<Payload : Any>(
    private val handler: suspend (CoroutineScope, Payload) -> Unit,
    private val payload: Payload
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        handler(scope, payload)
    }
}
