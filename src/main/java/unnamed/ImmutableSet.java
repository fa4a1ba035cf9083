/*
 * Builds immutable hash sets: construct removes duplicates from an element array using an
 * open-addressed table sized by tableSizeFor, then returns the empty, single-element or hashed
 * form. copyOf returns an existing complete instance unchanged when it can. The list view is built
 * once and kept in asListCache, and equality skips the element walk when two hashed sets have
 * different hash codes.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public abstract class ImmutableSet extends FrozenCollection implements Set {

    public static final int HASH_ZERO = 0;

    /**
     * Filled on first use by asList; transient, so it is not serialized and is rebuilt after
     * deserialization.
     */
    public transient FrozenList asListCache;

    /**
     * Sizes below 2 are treated as 2. The loop starts at the power of two just above size minus
     * one and doubles while the table would be over 70% full: for example, 5 gives 8 (8 × 0.7 =
     * 5.6 ≥ 5), but 6 gives 16.
     */
    public static int tableSizeFor(int size) {
        // Smallest power of two that keeps the load factor under 0.7.
        int clamped = Math.max(size, 2);

        if (clamped < 751619276) {
            int hashSize = Integer.highestOneBit(clamped - 1) << 1;
            while (hashSize * 0.7 < clamped) {
                hashSize <<= 1;
            }
            return hashSize;
        }

        // Very large sizes skip the loop and get the fixed maximum table of 2^30, or fail once the
        // size itself reaches 2^30.
        if (!(clamped < 0x4000_0000)) {
            throw new IllegalArgumentException("collection too large");
        }

        return 0x4000_0000;
    }

    /**
     * Reads only the first n entries and rewrites the array in place: unique elements move to the
     * front in first-seen order and the rest are set to null. A null element throws with its
     * index. An n of 0 gives HashedImmutableSet.EMPTY, and an n of 1 gives a SingleElementSet
     * without hashing.
     */
    public static ImmutableSet construct(int n, Object... elements) {
        if (n != 0) {
            if (n != 1) {
                int tableSize = tableSizeFor(n);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;

                int hash = 0;
                int uniques = 0;

                for (int i = 0; i < n; i++) {
                    Object elem = elements[i];
                    if (elem == null) {
                        throw new NullPointerException(Texts.withNumber(20, "at index ", i));
                    }

                    int elemHash = elem.hashCode();
                    // Linear probing: start at the spread hash, wrap with the mask and step one
                    // slot at a time until an empty slot (new element) or an equal element
                    // (duplicate) is found. The 0.7 load bound means an empty slot always exists.
                    int index = HashMix.spread(elemHash);

                    while (true) {
                        index &= mask;
                        Object value = table[index];

                        if (value == null) {
                            // uniques is at most i here, so this write never lands on an entry
                            // that is still to be read.
                            elements[uniques] = elem; // compact unique elements in-place
                            table[index] = elem;
                            // The set hash is the sum of the hash codes of unique elements only.
                            hash += elemHash;
                            uniques++;
                            break;
                        }

                        if (value.equals(elem)) { // if we've seen this element before...
                            break;                // ...do nothing
                        }

                        index++;
                    }
                }

                // null out disused spaces at the end of the elements array
                Arrays.fill(elements, uniques, n, null);

                if (uniques == 1) {
                    // There is only one element or elements are all duplicates
                    // Reuse existing single-element implementation
                    Object elem = elements[0];
                    Objects.requireNonNull(elem);
                    return new SingleElementSet(elem);
                }

                // For example, n = 6 with only 2 distinct elements gives a table of 16, but
                // tableSizeFor(2) is 4, which is under 8, so the set is rebuilt from the compacted
                // prefix.
                if (tableSizeFor(uniques) < tableSize / 2) { // if duplicates let the table shrink below half...
                    // ...rebuild it from the compacted array.
                    return construct(uniques, elements);
                }

                Object[] newElements;
                int length = elements.length;
                // Trims the array when more than a quarter of it would be unused: for length 8 the
                // bound is 6, so 5 uniques are copied and 6 reuse the array.
                if (uniques < (length >> 1) + (length >> 2)) {
                    newElements = Arrays.copyOf(elements, uniques);
                } else {
                    newElements = elements;
                }

                return new HashedImmutableSet(newElements, hash, table, mask, uniques);
            }

            Object elem = elements[0];
            Objects.requireNonNull(elem);
            return new SingleElementSet(elem);
        }

        return HashedImmutableSet.EMPTY;
    }

    /**
     * Returns the argument unchanged only when it is an ImmutableSet that is neither a SortedSet
     * nor partial. Any other set is rebuilt by construct from its toArray result.
     */
    public static ImmutableSet copyOf(Set set) {
        if (set instanceof ImmutableSet && !(set instanceof SortedSet)) {
            boolean canReuse = !((ImmutableSet) set).isPartial();
            if (canReuse) {
                return (ImmutableSet) set;
            }
        }
        Object[] array = set.toArray();
        return construct(array.length, array);
    }

    @Override
    public FrozenList asList() {
        // Built by createAsList on the first call and returned as is afterwards, so repeated calls
        // share one list.
        FrozenList list = asListCache;
        if (list == null) {
            list = createAsList();
            asListCache = list;
        }
        return list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // When this and obj are both HashedImmutableSet, different hash codes prove inequality
        // without walking the elements; every other case goes to setEquals.
        if (obj instanceof ImmutableSet && this instanceof HashedImmutableSet) {
            ImmutableSet other = (ImmutableSet) obj;
            if (other instanceof HashedImmutableSet && hashCode() != obj.hashCode()) {
                return false;
            }
        }

        return SetMethods.setEquals(this, obj);
    }

    @Override
    public int hashCode() {
        return SetMethods.setHashCode(this);
    }

    @Override
    public abstract ReadOnlyIterator iterator();

    public FrozenList createAsList() {
        Object[] array = toArray();
        return FrozenList.ofArray(array.length, array);
    }
}
