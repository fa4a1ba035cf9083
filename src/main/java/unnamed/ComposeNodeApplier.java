/*
 * Turns applier callbacks into calls on a layout node tree: bottom-up inserts, removes and moves
 * go to the node the base class tracks as current, clear reaches the view attached to the root if
 * there is one, and onEndChanges calls on the root. Top-down inserts only check the instance for
 * null, so children join the tree solely through bottom-up insertion.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeNodeApplier extends NodeApplierBase {

    public ComposeNodeApplier(androidx.compose.ui.node.a root) {
        super(root);
        NullChecks.checkParameter(root, "root");
    }

    @Override
    public final void insertBottomUp(int index, Object instance) {
        androidx.compose.ui.node.a child = (androidx.compose.ui.node.a) instance;
        NullChecks.checkParameter(child, "instance");
        ((androidx.compose.ui.node.a) this.current).x(index, child);
    }

    @Override
    public final void insertTopDown(int index, Object instance) {
        NullChecks.checkParameter((androidx.compose.ui.node.a) instance, "instance");
    }

    @Override
    public final void remove(int index, int count) {
        ((androidx.compose.ui.node.a) this.current).M(index, count);
    }

    @Override
    public final void move(int from, int to, int count) {
        ((androidx.compose.ui.node.a) this.current).H(from, to, count);
    }

    @Override
    public final void clear() {
        NodeOwner view = ((androidx.compose.ui.node.a) this.root).k;
        if (view != null) {
            ((AndroidComposeView) view).z();
        }
    }

    @Override
    public final void onEndChanges() {
        ((androidx.compose.ui.node.a) this.root).L();
    }
}
