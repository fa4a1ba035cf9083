/*
 * Holds one int as snapshot state. The record for the current snapshot is read through
 * Snapshots.readable, and writes go through updateValue, which gets a writable record under
 * Snapshots.LOCK and then reports the write. setValue and getValue convert between that int and
 * Object by way of Number and boxing.
 */
package unnamed;

public abstract class ObservableIntState implements StateObject, IntState, SnapshotMutableState {
    public IntStateRecord state;

    public ObservableIntState(int i) {
        state = new IntStateRecord(i);
    }

    @Override
    public final void setFirstRecord(StateRecord value) {
        // The cast requires every record passed in to be an IntStateRecord; any other record type
        // throws ClassCastException.
        state = (IntStateRecord) value;
    }

    public final int getIntValue() {
        return ((IntStateRecord) Snapshots.readable(state, this)).value;
    }

    @Override
    public final MutationPolicy getPolicy() {
        return StructuralPolicy.INSTANCE;
    }

    @Override
    public final StateRecord getFirstRecord() {
        return state;
    }

    @Override
    public final Object getValue() {
        return getIntValue();
    }

    public final void updateValue(int value) {
        IntStateRecord current = (IntStateRecord) Snapshots.current(this.state);
        // When the new value equals the current one, the method returns at once, so no record is
        // created and no write is reported; e.g. writing 5 over 5 does nothing.
        if (current.value != value) {
            IntStateRecord stateRecord = this.state;
            Snapshot snapshot;
            synchronized (Snapshots.LOCK) {
                snapshot = Snapshots.currentSnapshot();
                ((IntStateRecord) Snapshots.overwritableRecord(stateRecord, this, snapshot, current)).value = value;
            }
            // The write is reported after the lock is released, and it uses the same snapshot that
            // the writable record was obtained for.
            Snapshots.notifyWrite(snapshot, this);
        }
    }

    // Differing values cannot be merged, so null signals a conflict.
    @Override
    public final StateRecord mergeRecords(StateRecord applied, StateRecord previous, StateRecord current) {
        IntStateRecord previousState = (IntStateRecord) previous;
        IntStateRecord currentState = (IntStateRecord) current;
        return previousState.value != currentState.value ? null : previous;
    }

    @Override
    public final void setValue(Object o) {
        updateValue(((Number) o).intValue());
    }

    @Override
    public final String toString() {
        return "MutableIntState(value=" + ((IntStateRecord) Snapshots.current(state)).value + ")@" + hashCode();
    }
}
