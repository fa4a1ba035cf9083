/*
 * Handles one press: waits for the first press, starts onPress, then ends the press scope as
 * released or cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun PointerAwaitScope.xlaunch(
    scope: CoroutineScope,
    onPress: suspend PressScope.(PointerOffset) -> Unit,
    onTap: ((PointerOffset) -> Unit)?,
    pressScope: PressScope,
) {
    scope.launch { pressScope.reset() }
    val down = awaitFirstPress()
    down.consume()

    // Identity check skips launching anything for the no-op handler.
    if (onPress !== NoPressHandler) {
        scope.launch { onPress(pressScope, down.position) }
    }

    val up = awaitRelease(EventPass.Main)
    // A null release cancels the press, and onTap is not called.
    if (up == null) {
        scope.launch { pressScope.cancel() }
    } else {
        up.consume()
        scope.launch { pressScope.release() }
        onTap?.invoke(up.position)
    }
}
