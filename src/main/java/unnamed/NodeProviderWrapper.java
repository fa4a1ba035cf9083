/*
 * Wraps an accessibility node provider. The no-arg constructor builds a bridge object,
 * NodeProviderBridge26 on API 26 and above, and hands it this wrapper; the other constructor
 * stores a given platform provider. The base lookups return null and actions return false.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeProvider;

public class NodeProviderWrapper {
    public final Object provider;

    public NodeProviderWrapper() {
        if (Build.VERSION.SDK_INT >= 26) {
            this.provider = new NodeProviderBridge26(this);
        } else {
            this.provider = new NodeProviderBridge(this);
        }
    }

    public NodeProviderWrapper(AccessibilityNodeProvider accessibilityNodeProvider) {
        this.provider = accessibilityNodeProvider;
    }

    public NodeInfoWrapper createAccessibilityNodeInfo(int i) {
        return null;
    }

    public NodeInfoWrapper findFocus(int i) {
        return null;
    }

    public boolean performAction(int i, int i2, Bundle bundle) {
        return false;
    }
}
