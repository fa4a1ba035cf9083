// Stands for the Play Billing library's internal piece: a failure log event's details (code, message, reason).
package com.google.android.gms.internal.play_billing;

public final class zzfj {
    public int responseCode;
    public String debugMessage;
    public int reason;

    public static zzfj zzv() {
        return new zzfj();
    }

    public void zzi(String debugMessage) {
        this.debugMessage = debugMessage;
    }

    public void zzj(int responseCode) {
        this.responseCode = responseCode;
    }

    public void zzk(int reason) {
        this.reason = reason;
    }
}
