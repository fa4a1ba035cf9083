/*
 * Sets a RippleDrawable's maximum radius through one shared instance. A null drawable is rejected
 * before setRadius is called.
 */
package unnamed;

import android.graphics.drawable.RippleDrawable;

public final class RippleHelper {
    public static final RippleHelper INSTANCE = new RippleHelper();

    public final void setRippleRadius(RippleDrawable ripple, int maxRadius) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ripple, "ripple");
        ripple.setRadius(maxRadius);
    }
}
