/*
 * Supplies a fixed color and a di6 choice to callers that pass a composer; each method opens a
 * group with c0 and closes it with u(false) before returning, so the groups stay balanced.
 */
package unnamed;

public final class ButtonStyleProvider implements si6 {

    public static final ButtonStyleProvider INSTANCE = new ButtonStyleProvider();

    @Override
    public final long b(f11 composer) {
        x11 $composer = (x11) composer;
        $composer.c0(2042140174);
        long l1 = pu0.b;
        androidx.compose.ui.graphics.a.n(l1);
        $composer.u(false);
        return l1;
    }

    @Override
    public final di6 a(f11 composer) {
        x11 $composer = (x11) composer;
        $composer.c0(-1629816343);
        // The result of androidx.compose.ui.graphics.a.n(pu0.b) picks the set: above 0.5 gives
        // largePadding, otherwise smallPadding, and since pu0.b is fixed every call returns the
        // same one.
        di6 alpha = androidx.compose.ui.graphics.a.n(pu0.b) > 0.5 ? PaddingDefaults.largePadding : PaddingDefaults.smallPadding;
        $composer.u(false);
        return alpha;
    }
}
