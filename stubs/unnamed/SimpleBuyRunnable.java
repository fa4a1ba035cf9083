// Stands for the Play Billing library's internal piece: the buy-intent task for clients without extra params.
package unnamed;

import android.os.Bundle;
import java.util.concurrent.Callable;

public final class SimpleBuyRunnable implements Callable<Bundle> {
    public SimpleBuyRunnable(BillingClientImpl client, String sku, String skuType, int apiVersion) {
    }

    @Override
    public Bundle call() {
        // No billing service answers here, so no buy intent is ever handed out: unpaid.
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", BillingResults.BILLING_UNAVAILABLE.responseCode);
        bundle.putString("DEBUG_MESSAGE", BillingResults.BILLING_UNAVAILABLE.debugMessage);
        return bundle;
    }
}
