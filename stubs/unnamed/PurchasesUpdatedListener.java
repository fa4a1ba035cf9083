// Stands for the Play Billing library's internal piece: PurchasesUpdatedListener.
package unnamed;

import com.android.billingclient.api.Purchase;
import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
