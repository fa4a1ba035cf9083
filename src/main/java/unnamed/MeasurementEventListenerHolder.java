/*
 * Holds a billing event logger and a listener set, and on construction registers with the
 * measurement SDK a forwarder bound to this holder.
 */
package unnamed;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;

public final class MeasurementEventListenerHolder {
    public final BillingEventLogger eventCallback;
    public final HashSet listeners;

    public MeasurementEventListenerHolder(AppMeasurementSdk sdk, BillingEventLogger eventCallback) {
        this.eventCallback = eventCallback;
        sdk.registerOnMeasurementEventListener(new MeasurementEventForwarder(this));
        this.listeners = new HashSet();
    }
}
