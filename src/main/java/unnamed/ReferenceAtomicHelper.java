/*
 * AtomicHelper backed by five AtomicReferenceFieldUpdaters. Two cover a waiter node's thread and
 * next link; the other three cover a future's value, listeners and waiters fields. The set methods
 * use lazySet, an ordered write without a full fence. The cas methods retry compareAndSet while
 * the field still holds the expected value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReferenceAtomicHelper extends AtomicHelper {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater waiterUpdater;

    /**
     * The parameter order differs from the field order: waiterUpdater comes third and valueUpdater
     * last, so callers must pass them in this order.
     */
    public ReferenceAtomicHelper(AtomicReferenceFieldUpdater threadUpdater,
                                 AtomicReferenceFieldUpdater nextUpdater,
                                 AtomicReferenceFieldUpdater waiterUpdater,
                                 AtomicReferenceFieldUpdater listenersUpdater,
                                 AtomicReferenceFieldUpdater valueUpdater) {
        super(0);

        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waiterUpdater = waiterUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void setNext(WaiterNode node, WaiterNode newValue) {
        // lazySet lets the write become visible to other threads later, once a following volatile
        // write or CAS orders it.
        nextUpdater.lazySet(node, newValue);
    }

    @Override
    public final void setThread(WaiterNode node, Thread newValue) {
        threadUpdater.lazySet(node, newValue);
    }

    @Override
    public final boolean casListeners(FutureBase future, ListenerNode expect, ListenerNode update) {
        // Retry while the field still holds the expected value, so spurious failures are not reported.
        do {
            if (listenersUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (listenersUpdater.get(future) == expect);

        return false;
    }

    @Override
    public final boolean casValue(FutureBase future, Object expect, Object update) {
        // Same loop as casListeners, on the value field. It returns true once the swap succeeds
        // and false as soon as the field holds something other than expect.
        do {
            if (valueUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (valueUpdater.get(future) == expect);

        return false;
    }

    @Override
    public final boolean casWaiters(FutureBase future, WaiterNode expect, WaiterNode update) {
        // Same loop on the waiters field, with the same true and false results.
        do {
            if (waiterUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (waiterUpdater.get(future) == expect);

        return false;
    }
}
