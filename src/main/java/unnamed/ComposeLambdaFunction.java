/*
 * A two-argument composable callback that captures a modifier, state, content lambda, flags and
 * key, and renders Content when variant is 0 or Panel for any other variant. invoke casts its
 * arguments to a Composer and a Number and forwards both to render, which ignores the changed
 * argument.
 */
package unnamed;

public final class ComposeLambdaFunction extends ComposeLambdaBase implements ComposeInvokeTwoArgs {
    public final int flags;
    public final int key;
    public final ComposeInvokeNoArgs content;
    public final Modifier modifier;
    public final ComposeState state;
    public final int variant;

    public ComposeLambdaFunction(Modifier modifier, ComposeState state, ComposeInvokeNoArgs content, int i, int i2, int i3) {
        super(2);
        this.variant = i3;
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.flags = i;
        this.key = i2;
    }

    public final void render(Composer composer, int changed) {
        switch (this.variant) {
            case 0:
                // The stored flags with bit 1 forced on, not the incoming changed value, go
                // through updateChangedFlags; e.g. flags 0 becomes 1 before conversion.
                int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
                ComposableFunctions.Content(this.modifier, this.state, this.content, composer, iUpdateChangedFlags, this.key);
                return;
            default:
                int iUpdateChangedFlags2 = ComposeUtils.updateChangedFlags(this.flags | 1);
                ComposableHelpers.Panel(this.modifier, this.state, this.content, composer, iUpdateChangedFlags2, this.key);
                return;
        }
    }

    @Override // unnamed.ComposeInvokeTwoArgs
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                break;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
