// Stands for the Play Billing library's internal piece: the failure log event (built in place: zzv() new, zzc() built).
package com.google.android.gms.internal.play_billing;

public final class zzfb {
    public zzfj details;
    public int operation;
    public zzfw feature;

    public static zzfb zzv() {
        return new zzfb();
    }

    public void zzi(zzfj details) {
        this.details = details;
    }

    public void zzj(zzfw feature) {
        this.feature = feature;
    }

    public void zzk(int operation) {
        this.operation = operation;
    }

    public zzfb zzc() {
        return this;
    }
}
