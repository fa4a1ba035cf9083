// Stands for the Play Billing library's internal piece: the buy-intent task for clients without extra params.
package unnamed;

import android.os.Bundle;
import java.util.concurrent.Callable;

public final class SimpleBuyRunnable implements Callable<Bundle> {
    /**
     * Ignores all arguments, like BuyIntentRunnable.
     */
    public SimpleBuyRunnable(BillingClientImpl client, String sku, String skuType, int apiVersion) {
    }

    @Override
    public Bundle call() {
        return BuyIntentRunnable.unavailable();
    }
}
