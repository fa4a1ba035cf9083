package unnamed

import com.ixvator.app.android.screen.premium.BillingClientLifecycle
import kotlinx.coroutines.CoroutineScope

// Queries the "subs" purchases and hands back the query's result.
class SubsQueryCoroutine(val lifecycle: BillingClientLifecycle) : suspend (CoroutineScope) -> Any? {
    /**
     * Runs in the caller's coroutine; the scope argument is never used.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = lifecycle.queryPurchases("subs")
}
