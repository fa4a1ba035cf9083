// Stands for the Play Billing library's ProductDetails (a product's details read from its JSON).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This stub has no title, description or offer getters, unlike the Play Billing ProductDetails.
 */
public final class ProductDetails {
    public final JSONObject json;

    public ProductDetails(String originalJson) throws JSONException {
        this.json = new JSONObject(originalJson);
    }

    public String getProductId() {
        return json.optString("productId");
    }

    public String getProductType() {
        return json.optString("type");
    }

    public String getDetailsToken() {
        return json.optString("skuDetailsToken");
    }

    public String getSerializedDocId() {
        return json.optString("serializedDocid");
    }
}
