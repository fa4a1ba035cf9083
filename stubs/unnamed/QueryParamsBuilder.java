// Stands for the Play Billing library's internal piece: QueryProductDetailsParams.Builder.
package unnamed;

import java.util.List;

public final class QueryParamsBuilder {
    public List<ProductParams> productList;

    public QueryParamsBuilder(Object unused) {
    }
}
