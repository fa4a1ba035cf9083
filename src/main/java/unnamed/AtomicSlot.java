package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Flow slot whose single state word lives in a volatile field updated through STATE_UPDATER.
 * tryPublish claims an empty slot by storing EMPTY_MARKER, and removeAll frees it again and hands
 * back no continuations to resume.
 */
public final class AtomicSlot extends FlowSlot {
    public AtomicSlot() {
    }

    private volatile Object _state = null;
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicSlot.class, Object.class, "_state");

    @Override
    public final boolean tryPublish(SharedFlowBase flow) {
        // A non-null state means the slot is already taken, so the claim fails.
        if (STATE_UPDATER.get(this) != null) {
            return false;
        }
        STATE_UPDATER.set(this, MutableStateFlows.EMPTY_MARKER);
        return true;
    }

    @Override
    public final Resumable[] removeAll(SharedFlowBase flow) {
        STATE_UPDATER.set(this, null);
        return Coroutines.EMPTY_RESUMES;
    }
}
