/*
 * Clears the connecting flag before resuming, so the resumed caller already sees the settled
 * state; a failed setup leaves initialized unchanged.
 */
package unnamed

import com.android.billingclient.api.BillingClientStateListener
import com.ixvator.app.android.screen.premium.BillingClientLifecycle
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

// BillingClientLifecycle.connectClient's setup listener: ends the connecting state, marks the
// lifecycle initialized on success and resumes the waiting connect with whether it succeeded.
class ConnectCallback(
    private val cont: CancellableContinuation<Boolean>,
    private val lifecycle: BillingClientLifecycle,
) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Response code 0 is the billing library's OK; any other code counts as not connected and
        // resumes false.
        val connected = billingResult.responseCode == 0
        lifecycle._connecting.value = false
        if (connected) {
            lifecycle._initialized.value = true
        }
        cont.resume(connected)
    }
}
