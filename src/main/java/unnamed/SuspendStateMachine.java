/*
 * Continuation frame for a read on a ByteChannel: invokeSuspend stores the resumed result, sets
 * the sign bit of labelBits and re-enters owner.awaitContent(0, this) with this same frame.
 */
package unnamed;

public final class SuspendStateMachine extends SuspendFrame {
    public ByteChannel origin;
    public int tempIndex;
    public Object result;
    public int labelBits;
    public final ByteChannel owner;

    public SuspendStateMachine(ByteChannel originator, Continuation continuation) {
        super(continuation);
        this.owner = originator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return this.owner.awaitContent(0, this);
    }
}
