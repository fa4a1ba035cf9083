/*
 * Yields exactly one value, which may be null, and still yields it once. hasNext is true until the
 * first next clears the flag. Any later next throws NoSuchElementException, and remove always
 * throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SingleValueIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public boolean hasValue;
    public final Object value;

    public SingleValueIterator(Object value) {
        this.value = value;
        this.hasValue = true;
    }

    @Override
    public final boolean hasNext() {
        return this.hasValue;
    }

    @Override
    public final Object next() {
        // The flag is cleared before the value is returned, so a second next cannot return the
        // value again.
        if (!this.hasValue) {
            throw new NoSuchElementException();
        }
        this.hasValue = false;
        return this.value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
