/*
 * Acknowledges each unacknowledged purchase on the IO dispatcher and reconnects the billing client
 * if any acknowledgement succeeded. It then clears _initialized and emits the full purchase list.
 */
package unnamed

import com.android.billingclient.api.Purchase
import com.ixvator.app.android.screen.premium.BillingClientLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun acknowledgePurchases(client: BillingClientLifecycle, purchases: List<Purchase>) {
    var updateBilling = false
    // The flag is true only while some purchase still needs acknowledging. An empty list sets it
    // to false.
    client._initialized.value = purchases.any { purchase ->
        !purchase.isAcknowledged
    }

    purchases.filter { !it.isAcknowledged }.forEach {
        val token = it.purchaseToken
        val ack = withContext(Dispatchers.IO) {
            client.acknowledgePurchase(token)
        }
        if (ack) {
            updateBilling = true
        }
    }

    if (updateBilling) {
        client.connectClient()
    }

    client._initialized.value = false

    client._purchases.emit(purchases)
}
