/*
 * Two-argument callback that takes a slot index and the value stored there. For a RememberHolder
 * or a RecomposeScope, it records this action's index in the composer's change tracker and queues
 * a SlotChangeAction. Any other value is ignored, and every call returns the void marker.
 */
package unnamed;

public final class StateUpdateAction extends ComposeLambdaBase implements ComposeInvokeTwoArgs {
    public final ComposerState owner;
    public final int index;

    public StateUpdateAction(ComposerState owner, int index) {
        super(2);
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke(Object slotArg, Object value) {
        // The first argument must be a Number, or the cast throws.
        int slot = ((Number) slotArg).intValue();
        ComposerState composer = this.owner;
        if (value instanceof RememberHolder) {
            composer.changeTracker.record(this.index);
            // A RememberHolder is queued with code 0 and is otherwise unchanged.
            composer.applyChange(false, new SlotChangeAction(value, slot, 0));
        } else if (value instanceof RecomposeScope) {
            RecomposeScope scope = (RecomposeScope) value;
            // The scope is released from its owner, if it has one, and its owner, anchor and block
            // are cleared before the change is queued.
            ScopeOwner scopeOwner = scope.owner;
            if (scopeOwner != null) {
                scopeOwner.release(scope);
            }
            scope.owner = null;
            scope.anchor = null;
            scope.block = null;
            composer.changeTracker.record(this.index);
            composer.applyChange(false, new SlotChangeAction(value, slot, 2));
        }
        return VoidResult.INSTANCE;
    }
}
