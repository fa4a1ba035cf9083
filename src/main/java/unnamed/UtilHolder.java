/*
 * Holds no state; the marker constructor simply delegates to the private no-argument one.
 */
package unnamed;

public final class UtilHolder {

    private UtilHolder() {
    }

    public UtilHolder(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }
}
