/*
 * A Compose modifier node that links a local NestedScrollConnection into a chain. It publishes
 * itself through the nested scroll modifier local, so each node's parent connection is the nearest
 * ancestor node. Pre-scroll and pre-fling give the parent first claim and pass the remainder to
 * the local connection. Post-scroll and post-fling run the local connection first and pass the
 * remainder upward. Attaching binds the shared dispatcher state to this node.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.modifier.ModifierLocalMap
import androidx.compose.ui.modifier.ModifierLocalModifierNode
import androidx.compose.ui.modifier.SingleLocalMap
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

class NestedScrollNode(
    var connection: NestedScrollConnection,
    state: NestedScrollDispatcherState?
) : DelegatingNode(), ModifierLocalModifierNode, NestedScrollConnection {
    var state: NestedScrollDispatcherState = state ?: NestedScrollDispatcherState()

    // Provides this node to descendants through the nested scroll modifier local
    override val providedValues: ModifierLocalMap =
        SingleLocalMap(ModifierLocalNestedScroll).also { map ->
            check(ModifierLocalNestedScroll === map.key)
            map.value = this
        }

    /**
     * The parent sees the total consumed so far and only what this node left. For example,
     * available (10,0) with this node consuming (4,0) sends consumed plus (4,0) and available
     * (6,0) upward.
     */
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val selfConsumed = connection.onPostScroll(consumed, available, source)
        val parentConsumed = findParentConnection()?.onPostScroll(
            consumed + selfConsumed,
            available - selfConsumed,
            source
        ) ?: Offset.Zero
        return selfConsumed + parentConsumed
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val parentConsumed = findParentConnection()?.onPreFling(available) ?: Velocity.Zero
        val selfConsumed = connection.onPreFling(available - parentConsumed)
        return parentConsumed + selfConsumed
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val selfConsumed = connection.onPostFling(consumed, available)
        val parentConsumed =
            findParentConnection()?.onPostFling(consumed + selfConsumed, available - selfConsumed) ?: Velocity.Zero
        return selfConsumed + parentConsumed
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val parentConsumed = findParentConnection()?.onPreScroll(available, source) ?: Offset.Zero
        return parentConsumed + connection.onPreScroll(available - parentConsumed, source)
    }

    /**
     * The scope provider resolves lazily, so it reaches the topmost attached dispatcher's scope at
     * the time it is called.
     */
    override fun onAttach() {
        state.connection = this
        state.scopeProvider = { resolveDispatcherScope() }
        state.coroutineScope = coroutineScope
    }

    /**
     * The connection is cleared only if no other node has taken over the state since this node
     * attached.
     */
    override fun onDetach() {
        if (state.connection === this) {
            state.connection = null
        }
    }

    /**
     * Walks up attached ancestors recursively and returns the coroutine scope stored in the
     * topmost node's state. It fails with an error if that state holds no scope.
     */
    fun resolveDispatcherScope(): CoroutineScope {
        val parentNode = if (isAttached) ModifierLocalNestedScroll.current as NestedScrollNode? else null

        return parentNode?.resolveDispatcherScope() // recursive call to resolve next scope
            ?: state.coroutineScope // found topmost dispatcher, interrupt recursion
            ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }

    fun findParentConnection(): NestedScrollConnection? =
        if (isAttached) ModifierLocalNestedScroll.current else null
}
