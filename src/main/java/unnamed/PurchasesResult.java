/*
 * Holds one purchase query's outcome, the billing result together with the purchases it returned,
 * as an immutable value compared field by field. Both fields are public and final, so equal
 * results from two queries compare equal and hash alike, and toString prints both.
 */
package unnamed;

import com.android.billingclient.api.Purchase;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PurchasesResult {
    public final BillingResult billingResult;
    public final List<Purchase> purchasesList;

    /**
     * Both arguments are null-checked on construction, which is why hashCode dereferences them
     * without guards.
     */
    public PurchasesResult(BillingResult billingResult, List<Purchase> list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(list, "purchasesList");
        this.billingResult = billingResult;
        this.purchasesList = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchasesResult)) {
            return false;
        }
        PurchasesResult purchasesResult2 = (PurchasesResult) other;
        // Equal only when both the billing result and the purchase list are equal; list equality
        // is ordered, so the same purchases in another order do not match.
        if (Intrinsics.areEqual(this.billingResult, purchasesResult2.billingResult) && Intrinsics.areEqual(this.purchasesList, purchasesResult2.purchasesList)) {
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
