/*
 * Single shared NestedScrollConnection that overrides none of its methods, so the interface
 * defaults apply.
 */
package unnamed;

public final class NoOpScrollConnection implements androidx.compose.ui.input.nestedscroll.NestedScrollConnection {

    public static final NoOpScrollConnection INSTANCE = new NoOpScrollConnection();
}
