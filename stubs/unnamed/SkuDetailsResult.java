// Stands for the Play Billing library's internal piece: the result of a SkuDetails query.
package unnamed;

import java.util.List;

public final class SkuDetailsResult {
    public final BillingResult billingResult;
    public final List<PurchaseData> skuDetailsList;

    public SkuDetailsResult(BillingResult billingResult, List<PurchaseData> skuDetailsList) {
        this.billingResult = billingResult;
        this.skuDetailsList = skuDetailsList;
    }
}
