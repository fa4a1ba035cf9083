/*
 * Static pass-throughs that forward a view's accessibility node-provider lookup and action
 * handling to a given View.AccessibilityDelegate and return its answer unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;

public abstract class AccessibilityDelegateHelper {
    public static AccessibilityNodeProvider getNodeProvider(View.AccessibilityDelegate accessibilityDelegate, View view) {
        return accessibilityDelegate.getAccessibilityNodeProvider(view);
    }

    /**
     * The result is the delegate's own answer for whether the action was handled.
     */
    public static boolean performAction(View.AccessibilityDelegate accessibilityDelegate, View view, int action, Bundle arguments) {
        return accessibilityDelegate.performAccessibilityAction(view, action, arguments);
    }
}
