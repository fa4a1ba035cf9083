package unnamed;

import android.graphics.Canvas;

/**
 * Host view group that passes null to its parent constructor and overrides both display-list
 * dispatch and drawing with bodies that render nothing.
 */
public final class NoDrawGroup extends HostViewGroup {

    protected NoDrawGroup() {
        super(null);
    }

    /**
     * The empty body means this dispatch has no effect for this group.
     */
    @Override
    public final void dispatchGetDisplayList() {

    }

    // Draws nothing; only checks the canvas argument.
    @Override
    public final void dispatchDraw(Canvas canvas) {
        ParamChecks.requireNonNullParam(canvas, "canvas");
    }
}
