/*
 * Prints and parses time-zone names. Printing shifts the instant by the display offset, then, for
 * style 0 or 1, looks up a localized name through ej1.g(), falling back to ej1.p output or the
 * zone id; other styles print nothing. Parsing tests the text at a position against a map of zone
 * abbreviations and keeps the longest match. The map is built once and shared through the
 * AtomicReference bj1.a, and because zoneMap is always null, parsing always uses that shared map.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class ZoneNameFormatter implements bn3, ym3 {

    public final int style;
    public final Map zoneMap;

    public ZoneNameFormatter(int style) {
        this.style = style;
        this.zoneMap = null;
    }

    @Override
    public final void a(StringBuilder buf, long instant, up0 chrono, int displayOffset,
                        ej1 displayZone, Locale locale) throws IOException {
        // For example, an instant of 10000 with a displayOffset of 3600 gives 6400.
        long instantLocal = instant - displayOffset;
        buf.append(printTo(instantLocal, chrono, displayZone, locale));
    }

    private String printTo(long instantLocal, up0 chrono, ej1 displayZone, Locale locale) {
        String str = "";
        // A null zone prints an empty string.
        if (displayZone == null) {
            return str;
        }
        String id = displayZone.c;
        // Without a localized name the zone id is printed
        str = id;
        // style picks the array slot: 0 uses names[1] and 1 uses names[0]. Any other style yields
        // an empty string even for a known zone.
        switch (style) {
            case 0: {
                // A null locale falls back to the JVM default locale.
                if (locale == null) {
                    locale = Locale.getDefault();
                }
                String name = displayZone.f(instantLocal);
                if (name != null) {
                    hp1 period = ej1.g();
                    String zname;
                    if (period instanceof hp1) {
                        // standard is true when h and k agree at instantLocal; it is passed only
                        // on the c() path.
                        boolean standard = displayZone.h(instantLocal) == displayZone.k(instantLocal);
                        String[] names = period.c(locale, id, name, standard);
                        zname = names == null ? null : names[1];
                        // If no name comes back, the result is ej1.p applied to h(instantLocal)
                        // rather than the id.
                        if (zname == null) {
                            str = ej1.p(displayZone.h(instantLocal));
                        } else {
                            str = zname;
                        }
                    } else {
                        String[] names = period.b(locale, id, name);
                        zname = names == null ? null : names[1];
                        if (zname == null) {
                            str = ej1.p(displayZone.h(instantLocal));
                        } else {
                            str = zname;
                        }
                    }
                }
                break;
            }
            case 1: {
                if (locale == null) {
                    locale = Locale.getDefault();
                }
                String name = displayZone.f(instantLocal);
                if (name != null) {
                    hp1 period = ej1.g();
                    String zname;
                    if (period instanceof hp1) {
                        boolean standard = displayZone.h(instantLocal) == displayZone.k(instantLocal);
                        String[] names = period.c(locale, id, name, standard);
                        zname = names == null ? null : names[0];
                        if (zname == null) {
                            str = ej1.p(displayZone.h(instantLocal));
                        } else {
                            str = zname;
                        }
                    } else {
                        String[] names = period.b(locale, id, name);
                        zname = names == null ? null : names[0];
                        if (zname == null) {
                            str = ej1.p(displayZone.h(instantLocal));
                        } else {
                            str = zname;
                        }
                    }
                }
                break;
            }
            default: {
                str = "";
            }
        }
        return str;
    }

    @Override
    public final int b() {
        // b() and d() are identical: 4 for style 1 and 20 for every other style.
        return (style == 1 ? 4 : 20);
    }

    @Override
    public final int c(zi1 bucket, CharSequence text, int position) {
        Map zoneIds = zoneMap;
        if (zoneIds == null) {
            AtomicReference cache = bj1.a;
            zoneIds = (Map) cache.get();
            if (zoneIds == null) {
                // UT, UTC and GMT map straight to ej1.d. The eight US abbreviations are added
                // through bj1.c with their region ids, and the map is made unmodifiable before it
                // is shared.
                LinkedHashMap map = new LinkedHashMap<>();
                u08 utc = ej1.d;
                map.put("UT", utc);
                map.put("UTC", utc);
                map.put("GMT", utc);
                bj1.c(map, "EST", "America/New_York");
                bj1.c(map, "EDT", "America/New_York");
                bj1.c(map, "CST", "America/Chicago");
                bj1.c(map, "CDT", "America/Chicago");
                bj1.c(map, "MST", "America/Denver");
                bj1.c(map, "MDT", "America/Denver");
                bj1.c(map, "PST", "America/Los_Angeles");
                bj1.c(map, "PDT", "America/Los_Angeles");
                zoneIds = Collections.unmodifiableMap(map);
                // Publish the defaults unless another thread already did
                while (!cache.compareAndSet(null, zoneIds)) {
                    if (cache.get() != null) {
                        zoneIds = (Map) cache.get();
                        break;
                    }
                }
            }
        }

        String str = null;
        // Every key is tested at position and the longest match wins; if both UT and UTC match,
        // UTC (3 characters) replaces UT.
        for (String id : (Set<String>) zoneIds.keySet()) {
            if (dn.n(text, position, id)) {
                if (str == null || id.length() > str.length()) {
                    str = id;
                }
            }
        }
        // On a match the bucket's k is cleared, its e is set to the mapped zone, and the position
        // after the match is returned; for example, position 5 with UTC gives 8.
        if (str != null) {
            bucket.k = null;
            bucket.e = (ej1) zoneIds.get(str);
            return position + str.length();
        }
        // No match returns the bitwise complement, which is negative for any position of 0 or
        // more; for example, 5 gives -6, and ~(-6) recovers 5.
        return ~position;
    }

    @Override
    public final int d() {
        return (style == 1 ? 4 : 20);
    }
}
