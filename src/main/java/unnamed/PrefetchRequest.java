/*
 * Records a prefetch's index and constraints and lets it be canceled through f74. cancel marks the
 * request and takes the handle's entry out of the handle state's map under handle.b. When a node
 * was there, it updates the counters l and m and moves that node within root.
 */
package unnamed;

/**
 * cancel runs at most once. isCanceled marks it done, and precomposeHandle is cleared afterwards
 * even when no handle was set.
 */
public final class PrefetchRequest implements f74 {
    public l44 precomposeHandle;
    public boolean isCanceled;
    public final int index;
    public final long constraints;

    public PrefetchRequest(int index, long constraints) {
        this.index = index;
        this.constraints = constraints;
    }

    @Override
    public final void cancel() {
        if (this.isCanceled) {
            return;
        }
        this.isCanceled = true;
        l44 handle = this.precomposeHandle;
        if (handle != null) {
            m44 state = handle.a;
            state.b();
            androidx.compose.ui.node.a removed = (androidx.compose.ui.node.a) state.j.remove(handle.b);
            if (removed != null) {
                // The removed node must lie among the last m children of root. Otherwise cancel
                // throws IllegalStateException.
                if (!(state.m > 0)) {
                    throw new IllegalStateException("Check failed.".toString());
                }
                androidx.compose.ui.node.a root = state.a;
                int indexOf = root.p().indexOf(removed);
                // Worked case: with 10 children, m 3 and l 2, the node must sit at index 7 or
                // later. At index 8 the counters become l 3 and m 2, size is (10 - 2) - 3 = 5, and
                // the call is H(8, 5, 1). indexOf gives -1 for a node that is not among the
                // children, which fails this check.
                if (!(indexOf >= root.p().size() - state.m)) {
                    throw new IllegalStateException("Check failed.".toString());
                }
                state.l++;
                state.m--;
                int size = (root.p().size() - state.m) - state.l;
                // root.n is true only around the H call that moves the node to index size.
                root.n = true;
                root.H(indexOf, size, 1);
                root.n = false;
                state.a(size);
            }
        }
        this.precomposeHandle = null;
    }
}
