// Stands for the Play Billing library's internal piece: QueryProductDetailsParams.Product.Builder.
package unnamed;

public final class ProductParamsBuilder {
    public String productId;
    public String productType;

    public ProductParamsBuilder(int unused) {
    }
}
