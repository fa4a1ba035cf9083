/*
 * Suspend action whose invocation always throws NullPointerException.
 */
package unnamed

private class PlaceholderSuspend : suspend () -> Unit {
    override suspend operator fun invoke() {
        throw NullPointerException()
    }
}
