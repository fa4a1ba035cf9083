// Stands for the Play Billing library's internal piece: BillingResult (a response code and its debug message).
package unnamed;

/**
 * Public mutable fields; the library exposes getters.
 */
public final class BillingResult {
    /** 0 is OK; the other codes are the billing response codes (see BillingResults). */
    public int responseCode;
    public String debugMessage = "";

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
