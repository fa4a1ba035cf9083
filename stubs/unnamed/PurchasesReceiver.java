// Stands for the Play Billing library's internal piece: the receiver of the Play Store's purchase broadcasts.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class PurchasesReceiver extends BroadcastReceiver {
    public final BillingClientImpl.BroadcastManager manager;
    public boolean registered;

    public PurchasesReceiver(BillingClientImpl.BroadcastManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // No Play Store speaks to this stand-in, so a broadcast never reports a purchase: unpaid.
        Log.v("BillingClient", "Ignoring billing broadcast " + intent.getAction());
    }
}
