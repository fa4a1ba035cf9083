/*
 * Receives the channel's data by passing copyJob to its receiveUntil, and reports the outcome on
 * the response while rethrowing any error.
 */
package unnamed

import kotlinx.coroutines.CancellationException

internal suspend fun ChannelWriterScope.receiveChannel(channel: Any, deferred: CallResponse) {
    try {
        (channel as ReadChannel).receiveUntil(copyJob, Long.MAX_VALUE)
    } catch (throwable: CancellationException) {
        deferred.closeWith(throwable)
        throw throwable
    } catch (throwable: Throwable) {
        deferred.closeWith(failure("Receive failed", throwable))
        throw throwable
    } finally {
        // Runs on success and on failure alike, after any closeWith.
        deferred.finish()
    }
}
