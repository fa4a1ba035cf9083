package unnamed

import java.util.concurrent.CancellationException

// Emits the failure downstream together with the given time, unless the flow was cancelled
fun errorWrapSuspend(timeoutMillis: Long): suspend rp2<Any?>.(Throwable) -> Unit = { cause ->
    if (cause !is CancellationException) {
        // On the JVM, kotlinx coroutine cancellation uses this same exception type, so cancelled
        // flows emit nothing.
        f(ox4(timeoutMillis, cause))
    }
}
