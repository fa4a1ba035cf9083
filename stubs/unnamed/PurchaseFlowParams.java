// Stands for the Play Billing library's internal piece: BillingFlowParams (what launchBillingFlow buys).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseFlowParams {
    public List<PurchaseData> skuDetailsList = new ArrayList<>();
    public List<ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
    public String obfuscatedAccountId;
    public String obfuscatedProfileId;
    public SubscriptionUpdateParams subscriptionUpdateParams = new SubscriptionUpdateParams();
    public boolean vrPurchaseFlow;
    public boolean offerPersonalized;

    /** BillingFlowParams.SubscriptionUpdateParams: the purchase a subscription change replaces. */
    public static final class SubscriptionUpdateParams {
        public String oldPurchaseToken;
        public String externalTransactionId;
        public int prorationMode;
        public int replacementMode;
    }
}
