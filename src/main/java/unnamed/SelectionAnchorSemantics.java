/*
 * A semantics block that, when invoked, stores a gs6 under hs6.c on the bt6 receiver. The gs6 is
 * marked SelectionStart or SelectionEnd according to startHandle and carries the given offset, and
 * the block then returns l18.a. A null receiver throws before anything is set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionAnchorSemantics extends e24 implements lx2 {

    public final boolean startHandle;
    public final long offset;

    public SelectionAnchorSemantics(long offset, boolean startHandle) {
        super(1);
        this.startHandle = startHandle;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        bt6 semantics = (bt6) obj;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        at6 property = hs6.c;
        gs6 anchor = new gs6(this.startHandle ? v23.SelectionStart : v23.SelectionEnd, this.offset);
        ((os6) semantics).f(property, anchor);
        return l18.a;
    }
}
