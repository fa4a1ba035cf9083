// Stands for the Play Billing library's internal piece: SkuDetails (a product's details from its JSON).
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseData {
    public final JSONObject json;

    public PurchaseData(String originalJson) throws JSONException {
        this.json = new JSONObject(originalJson);
    }

    public String type() {
        return json.optString("type");
    }
}
