/*
 * Empty list type that also marks itself RandomAccess for callers.
 */
package unnamed;

import java.util.RandomAccess;

public final class EmptyRandomAccessList extends EmptyBaseList implements RandomAccess {
    protected EmptyRandomAccessList() {
        super(null, null, null, null);
    }
}
