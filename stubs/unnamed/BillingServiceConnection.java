// Stands for the Play Billing library's internal piece: the ServiceConnection to the Play billing service.
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import com.android.billingclient.api.BillingClientStateListener;
import com.google.android.gms.internal.play_billing.zzb;

public final class BillingServiceConnection implements ServiceConnection {
    public final Object lock = new Object();
    public BillingClientStateListener listener;
    public boolean disconnected;
    private final BillingClientImpl client;

    public BillingServiceConnection(BillingClientImpl client, BillingClientStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The stand-in speaks no billing-service protocol, so a bound service is given up and the
        // setup ends as on a device without Play Store.
        zzb.zzj("BillingClient", "Billing service connected, but this client cannot use it.");
        client.applicationContext.unbindService(this);
        client.serviceConnection = null;
        client.clientState = 0;
        BillingClientStateListener current;
        synchronized (lock) {
            current = disconnected ? null : listener;
        }
        if (current != null) {
            current.onBillingSetupFinished(BillingResults.BILLING_UNAVAILABLE);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        zzb.zzj("BillingClient", "Billing service disconnected.");
        client.service = null;
        // Unlike the library, the listener's onBillingServiceDisconnected is not called here.
        client.clientState = 0;
    }
}
