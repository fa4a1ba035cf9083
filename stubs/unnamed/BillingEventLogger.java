// Stands for the Play Billing library's internal piece: its event logger (success/failure events, written to logcat here).
package unnamed;

import android.util.Log;
import com.google.android.gms.internal.play_billing.zzfb;
import com.google.android.gms.internal.play_billing.zzff;
import com.google.android.gms.internal.play_billing.zzfj;

public final class BillingEventLogger {
    public static zzff success(int operation) {
        zzff event = zzff.zzv();
        event.zzj(operation);
        return event.zzc();
    }

    public static zzfb failure(int reason, int operation, BillingResult result) {
        zzfj details = zzfj.zzv();
        details.zzj(result.responseCode);
        details.zzi(result.debugMessage);
        details.zzk(reason);
        zzfb event = zzfb.zzv();
        event.zzi(details);
        event.zzk(operation);
        return event.zzc();
    }

    public void logSuccess(zzff event) {
        Log.v("BillingLogger", "success operation=" + event.operation);
    }

    public void logFailure(zzfb event) {
        Log.v("BillingLogger", "failure operation=" + event.operation + " reason=" + event.details.reason
                + " code=" + event.details.responseCode + " " + event.details.debugMessage);
    }
}
