/*
 * Node of a doubly linked list whose next and prev links are read and swapped atomically through
 * field updaters, so threads can unlink nodes without locks. A next link holding
 * ConcurrentListMarkers.CLOSED reads as null and marks the end. remove() finds the nearest live
 * neighbour on each side, points the next one back at the previous one, then the previous one
 * forward at the next. It repeats while either neighbour turns out to be removed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ConcurrentListNode {
    /**
     * The updaters name the private volatile fields by string, so renaming _next or _prev makes
     * class setup fail.
     */
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(ConcurrentListNode.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater prevUpdater = AtomicReferenceFieldUpdater.newUpdater(ConcurrentListNode.class, Object.class, "_prev");
    private volatile Object _next;
    private volatile Object _prev;

    public ConcurrentListNode(ConcurrentListNode lockFreeLinkedListNode) {
        this._prev = lockFreeLinkedListNode;
    }

    /**
     * lazySet is an ordered write that may become visible to other threads later than a plain
     * volatile set.
     */
    public final void clearPrev() {
        prevUpdater.lazySet(this, null);
    }

    public final ConcurrentListNode getNext() {
        Object obj = nextUpdater.get(this);
        if (obj == ConcurrentListMarkers.CLOSED) {
            return null;
        }
        return (ConcurrentListNode) obj;
    }

    public abstract boolean isRemoved();

    public final void remove() {
        boolean z;
        ConcurrentListNode next;
        // A node with no next link (null or CLOSED) is the tail and is left in place.
        if (getNext() == null) {
            return;
        }
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = prevUpdater;
            ConcurrentListNode lockFreeLinkedListNode = (ConcurrentListNode) atomicReferenceFieldUpdater.get(this);
            while (lockFreeLinkedListNode != null && lockFreeLinkedListNode.isRemoved()) {
                lockFreeLinkedListNode = (ConcurrentListNode) atomicReferenceFieldUpdater.get(lockFreeLinkedListNode);
            }
            ConcurrentListNode next2 = getNext();
            NullChecks.checkNotNull(next2);
            // Skips forward over removed nodes but stops at one whose next is null, so next2 is
            // never null here.
            while (next2.isRemoved() && (next = next2.getNext()) != null) {
                next2 = next;
            }
            while (true) {
                Object obj = atomicReferenceFieldUpdater.get(next2);
                // Link the next alive node back to the previous alive node, unless it has no prev link.
                ConcurrentListNode lockFreeLinkedListNode2 = obj == null ? null : lockFreeLinkedListNode;
                while (true) {
                    if (atomicReferenceFieldUpdater.compareAndSet(next2, obj, lockFreeLinkedListNode2)) {
                        z = true;
                        break;
                    } else {
                        // A CAS that fails while the field still holds obj is retried; if the
                        // field changed, the outer loop re-reads obj.
                        if (atomicReferenceFieldUpdater.get(next2) != obj) {
                            z = false;
                            break;
                        }
                    }
                }
                if (z) {
                    break;
                }
            }
            if (lockFreeLinkedListNode != null) {
                nextUpdater.set(lockFreeLinkedListNode, next2);
            }
            // Finished once next2 is live or the tail, and the previous node is absent or live;
            // otherwise a neighbour was removed meanwhile and the splice runs again.
            if ((!next2.isRemoved() || next2.getNext() == null) && (lockFreeLinkedListNode == null || !lockFreeLinkedListNode.isRemoved())) {
                return;
            }
        }
    }
}
