// Stands for the Play Billing library's internal piece: BillingFlowParams.ProductDetailsParams (a product and the offer to buy).
package unnamed;

import com.android.billingclient.api.ProductDetails;

public final class ProductDetailsParams {
    public final ProductDetails productDetails;
    public final String offerToken;

    public ProductDetailsParams(ProductDetails productDetails, String offerToken) {
        this.productDetails = productDetails;
        this.offerToken = offerToken;
    }
}
