/*
 * Suspends until the remote config has a non-null value, ensures the billing client, then
 * refreshes purchases. Only when that refresh returns true does it start product and purchase
 * observation, as two separate coroutines in the lifecycle's own scope.
 */
package unnamed

import com.ixvator.app.android.screen.premium.BillingClientLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

private class ObservePurchases(private val lifecycle: BillingClientLifecycle) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycle.remoteConfig.configFlow.filterNotNull().first()
        lifecycle.ensureClient()
        if (lifecycle.refreshPurchases()) {
            lifecycle.scope.launch {
                lifecycle.observeProducts()
            }
            lifecycle.scope.launch {
                lifecycle.observePurchases()
            }
        }
    }
}
