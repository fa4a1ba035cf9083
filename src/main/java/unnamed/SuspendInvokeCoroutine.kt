/*
 * Calls the suspending block with the given value and returns its result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.suspendInvoke(
    block: suspend (Any?) -> Any?,
    value: Any?
): Any? {
    return block.invoke(value)
}
