/*
 * Callback pair for a call: onResponse receives the jj0 call with its tf6 response, and onFailure
 * receives the call with the Throwable.
 */
package unnamed;

public interface HttpCallback {

    void onResponse(jj0 call, tf6 response);

    void onFailure(jj0 call, Throwable t);
}
