/*
 * Declares getters for density and font scale, and conversions named for dp, sp and pixels.
 */
package unnamed;

public interface DensityConverter {
    float getDensity();

    float getFontScale();

    float toDp(float v);

    float toDp(int v);

    long toDpSize(long v);

    float toDpFromSp(long v);

    int roundToPx(float v);

    float toSp(float v);

    long toSpSize(long v);
}
