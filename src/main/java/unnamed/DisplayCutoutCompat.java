/*
 * Static pass-throughs to android.view.DisplayCutout. One builds a cutout from safe insets and
 * bounding rects, and the rest read its bounding rects and its four safe inset values.
 */
package unnamed;

import android.graphics.Rect;
import android.view.DisplayCutout;

import java.util.List;

public abstract class DisplayCutoutCompat {
    public static DisplayCutout create(Rect safeInsets, List<Rect> boundList) {
        return new DisplayCutout(safeInsets, boundList);
    }

    public static List<Rect> getBoundingRects(
            DisplayCutout displayCutout) {
        // Each getter dereferences the cutout, so passing null throws NullPointerException.
        return displayCutout.getBoundingRects();
    }

    public static int getSafeInsetBottom(
            DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(
            DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(
            DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int getSafeInsetTop(
            DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }
}
