// Stands for the Play Billing library's internal piece: receiver registration on API 33+ (which needs an export flag).
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverCompat {
    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Not exported: no Play Store is present to send these broadcasts.
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
