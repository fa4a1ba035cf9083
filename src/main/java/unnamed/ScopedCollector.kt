/*
 * Runs the collector with a ScopedFlowCollector built from the config and the invoking scope's
 * coroutine context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ScopedCollector(
    private val collector: suspend (ScopedFlowCollector) -> Unit,
    private val config: ScopeConfig
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collector(ScopedFlowCollector(config, scope.coroutineContext))
    }
}
