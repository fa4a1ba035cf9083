package unnamed

import kotlinx.coroutines.CoroutineScope

// Hands the owner's target and a LoadBlock for the owner to bc7.g0.
class LoadScope(val owner: LoadOwner) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the given scope; each run builds a new LoadBlock.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        bc7.g0(owner.dependencies.target, LoadBlock(owner, null))
    }
}
