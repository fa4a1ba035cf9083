// Stands for the Play Billing library's internal piece: the result of a ProductDetails query.
package unnamed;

import com.android.billingclient.api.ProductDetails;
import java.util.List;

public final class ProductDetailsResult {
    public final BillingResult billingResult;
    public final List<ProductDetails> productDetailsList;

    public ProductDetailsResult(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        this.billingResult = billingResult;
        this.productDetailsList = productDetailsList;
    }
}
