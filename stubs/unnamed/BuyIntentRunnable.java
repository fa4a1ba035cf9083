// Stands for the Play Billing library's internal piece: the task that asks the billing service for a buy intent.
package unnamed;

import android.os.Bundle;
import java.util.concurrent.Callable;

public final class BuyIntentRunnable implements Callable<Bundle> {
    /**
     * All arguments are ignored, so the result never depends on the purchase asked for.
     */
    public BuyIntentRunnable(BillingClientImpl client, int apiVersion, String sku, String skuType,
                             PurchaseFlowParams params, Bundle extraParams) {
    }

    @Override
    public Bundle call() {
        return unavailable();
    }

    /** No billing service answers here, so no buy intent is ever handed out: unpaid. */
    static Bundle unavailable() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", BillingResults.BILLING_UNAVAILABLE.responseCode);
        bundle.putString("DEBUG_MESSAGE", BillingResults.BILLING_UNAVAILABLE.debugMessage);
        return bundle;
    }
}
