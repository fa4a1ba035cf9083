// Stands for the Play Billing library's internal piece: the feature a log event is about.
package com.google.android.gms.internal.play_billing;

public final class zzfw {
    public int feature;

    public static zzfw zzv() {
        return new zzfw();
    }

    public void zzi(int feature) {
        this.feature = feature;
    }

    public zzfw zzc() {
        return this;
    }
}
