/*
 * Immutable four-color value. Its equality compares each long color with ColorValue.areEqual, and
 * its hash folds the four longs in a fixed order.
 */
package unnamed;

public final class ColorPalette {
    public final long primary;
    public final long secondary;
    public final long surface;
    public final long tertiary;

    /**
     * The third argument goes to tertiary and the fourth to surface, so callers pass primary,
     * secondary, tertiary, surface in that order.
     */
    public ColorPalette(long j, long j2, long j3, long j4) {
        this.primary = j;
        this.secondary = j2;
        this.tertiary = j3;
        this.surface = j4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ColorPalette)) {
            return false;
        }
        ColorPalette colorPalette = (ColorPalette) obj;
        return ColorValue.areEqual(this.primary, colorPalette.primary) && ColorValue.areEqual(this.secondary, colorPalette.secondary) && ColorValue.areEqual(this.tertiary, colorPalette.tertiary) && ColorValue.areEqual(this.surface, colorPalette.surface);
    }

    @Override
    public final int hashCode() {
        int colorInit = ColorValue.initToken;
        // The hash starts from primary times 31, folds in secondary and then tertiary with
        // multiplier 31, and adds surface last.
        return LongHashing.hash(this.surface) + DensityHelpers.hashLong(this.tertiary, DensityHelpers.hashLong(this.secondary, LongHashing.hash(this.primary) * 31, 31), 31);
    }
}
