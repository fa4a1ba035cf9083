/*
 * Holds ALIGN_NORMAL as the default text alignment; class setup fails if
 * TextDirectionHeuristics.FIRSTSTRONG_LTR is null.
 */
package unnamed;

import android.text.Layout;
import android.text.TextDirectionHeuristics;

public abstract class DefaultTextAlignment {

    public static final Layout.Alignment defaultAlignment = Layout.Alignment.ALIGN_NORMAL;

    static {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(TextDirectionHeuristics.FIRSTSTRONG_LTR, "FIRSTSTRONG_LTR");
    }
}
