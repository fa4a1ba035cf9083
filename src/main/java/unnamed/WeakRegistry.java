/*
 * Wraps a WeakHashMap, whose entries disappear once their keys are no longer strongly referenced
 * elsewhere.
 */
package unnamed;

import java.util.WeakHashMap;

public final class WeakRegistry {
    public final WeakHashMap entries;

    public WeakRegistry() {
        this.entries = new WeakHashMap();
    }
}
