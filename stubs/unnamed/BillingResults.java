// Stands for the Play Billing library's internal piece: the ready-made BillingResult constants.
package unnamed;

public final class BillingResults {
    public static final BillingResult OK = of(0, "");
    public static final BillingResult SERVICE_DISCONNECTED = of(-1, "Service connection is disconnected.");
    public static final BillingResult SERVICE_TIMEOUT = of(-3, "Timeout communicating with service.");
    public static final BillingResult BILLING_UNAVAILABLE = of(3, "Billing service unavailable on device.");
    public static final BillingResult CLIENT_CONNECTING = of(5, "Client is already in the process of connecting to billing service.");
    public static final BillingResult SUBSCRIPTIONS_NOT_SUPPORTED = of(-2, "Client does not support subscriptions.");
    public static final BillingResult EXTRA_PARAMS_NOT_SUPPORTED = of(-2, "Client does not support extra params.");
    public static final BillingResult MULTI_ITEM_NOT_SUPPORTED = of(-2, "Client does not support multi-item purchases.");
    public static final BillingResult PRODUCT_DETAILS_NOT_SUPPORTED = of(-2, "Client does not support ProductDetails.");
    public static final BillingResult OFFER_TOKEN_NOT_SUPPORTED = of(-2, "Client does not support offer_id_token.");

    private static BillingResult of(int code, String message) {
        BillingResult result = new BillingResult();
        result.responseCode = code;
        result.debugMessage = message;
        return result;
    }
}
