// Stands for the Play Billing library's internal piece: its iterable helper (first element or a default).
package com.google.android.gms.internal.play_billing;

import java.util.Iterator;

public final class zzz {
    public static <T> T zza(Iterable<? extends T> iterable, T defaultValue) {
        Iterator<? extends T> iterator = iterable.iterator();
        return iterator.hasNext() ? iterator.next() : defaultValue;
    }
}
