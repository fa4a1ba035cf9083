// Stands for the Play Billing library's internal piece: QueryProductDetailsParams (the products to query).
package unnamed;

import java.util.List;

public final class QueryParams {
    public final List<ProductParams> productList;

    public QueryParams(QueryParamsBuilder builder) {
        this.productList = builder.productList;
    }
}
