// Stands for the Play Billing library's internal piece: the success log event (built in place: zzv() new, zzc() built).
package com.google.android.gms.internal.play_billing;

public final class zzff {
    public int operation;
    public zzfw feature;

    public static zzff zzv() {
        return new zzff();
    }

    public void zzi(zzfw feature) {
        this.feature = feature;
    }

    public void zzj(int operation) {
        this.operation = operation;
    }

    public zzff zzc() {
        return this;
    }
}
