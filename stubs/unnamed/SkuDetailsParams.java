// Stands for the Play Billing library's internal piece: SkuDetailsParams (sku type and ids to query).
package unnamed;

import java.util.List;

public final class SkuDetailsParams {
    public String skuType;
    public List<String> skusList;
}
