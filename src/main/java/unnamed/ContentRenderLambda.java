/*
 * Wraps a two-argument composable call that renders a ContentState with one of two renderers,
 * chosen by kind. invoke unpacks the untyped composer and change-flag arguments and hands them to
 * renderContent, which sets bit 1 on the captured flags before passing them on.
 */
package unnamed;

public final class ContentRenderLambda extends ComposeLambdaBase implements ComposeInvokeTwoArgs {
    public final int kind;
    public final ContentState content;
    public final int changedFlags;

    public ContentRenderLambda(ContentState content, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 0 goes to ContentLayout.render and every other kind value goes to ContentPanel.render.
     * The changed argument is ignored; only the captured changedFlags are forwarded.
     */
    public final void renderContent(ComposeContext composer, int changed) {
        int kind = this.kind;
        ContentState content = this.content;
        int changedFlags = this.changedFlags;
        switch (kind) {
            case 0:
                ContentLayout.render(content, composer, ComposeFlags.updateChangedFlags(changedFlags | 1));
                return;
            default:
                ContentPanel.render(content, composer, ComposeFlags.updateChangedFlags(changedFlags | 1));
                return;
        }
    }

    @Override // unnamed.ComposeInvokeTwoArgs
    public final Object invoke(Object composer, Object changed) {
        l18 unit = l18.a;
        switch (kind) {
            case 0:
                renderContent((ComposeContext) composer, ((Number) changed).intValue());
                return unit;
            default:
                renderContent((ComposeContext) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
