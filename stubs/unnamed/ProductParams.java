// Stands for the Play Billing library's internal piece: QueryProductDetailsParams.Product (one product id and type).
package unnamed;

public final class ProductParams {
    public final String productType;

    public ProductParams(ProductParamsBuilder builder) {
        // Copies only productType; productId is dropped.
        this.productType = builder.productType;
    }
}
