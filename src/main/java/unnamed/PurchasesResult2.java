package unnamed;

import java.util.List;

public final class PurchasesResult2 {
    public final BillingResult billingResult;
    public final List purchasesList;

    /**
     * Both arguments are null-checked on construction, which is why hashCode dereferences them
     * without guards.
     */
    public PurchasesResult2(BillingResult billingResult, List list) {
        RuntimeChecks.checkParameterNotNull(billingResult, "billingResult");
        RuntimeChecks.checkParameterNotNull(list, "purchasesList");
        this.billingResult = billingResult;
        this.purchasesList = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchasesResult2)) {
            return false;
        }
        PurchasesResult2 purchasesResult2 = (PurchasesResult2) other;
        if (RuntimeChecks.areEqual(this.billingResult, purchasesResult2.billingResult) && RuntimeChecks.areEqual(this.purchasesList, purchasesResult2.purchasesList)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 31 times the billing result hash plus the list hash. For example, hashes 2 and 5 give
        // 67.
        return this.purchasesList.hashCode() + (this.billingResult.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PurchasesResult(billingResult=" + this.billingResult + ", purchasesList=" + this.purchasesList + ")";
    }
}
