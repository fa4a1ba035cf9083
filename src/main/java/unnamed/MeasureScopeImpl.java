/*
 * Measure scope bound to one SubcompositionState. Every density, font-scale and layout-direction
 * query is answered from that state's scope object, taken once in the constructor. subcompose
 * returns the measurables already held for a slot key rather than composing anything. layout hands
 * the size, alignment lines and placement block to MeasureResultFactory along with the same
 * density scope.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class MeasureScopeImpl implements SlotMeasureScope, DensityConverter {
    public ComposeInvokeTwoArgs content;
    public final SubcompositionState node;
    public final SubcompositionScope densityInfo;

    public MeasureScopeImpl(SubcompositionState n44Var) {
        this.node = n44Var;
        // The scope reference is copied once, so reassigning node.scope later does not affect this
        // object.
        this.densityInfo = n44Var.scope;
        ConstraintsFactory.create(0, 0, 15);
    }

    @Override
    public final int roundToPx(float f) {
        return DensityHelpers.roundToPx(f, this.densityInfo);
    }

    @Override
    public final float toPx(long j) {
        return DensityHelpers.toPx(j, this.densityInfo);
    }

    @Override
    public final List subcompose(Object obj, ComposeInvokeTwoArgs composeInvokeTwoArgs) {
        NullChecks.checkParameterNotNull(composeInvokeTwoArgs, "content");
        androidx.compose.ui.node.a slotNode = (androidx.compose.ui.node.a) this.node.slotNodes.get(obj);
        // An unknown key yields the shared empty list instead of null, so callers can iterate the
        // result directly.
        return slotNode != null ? slotNode.m() : EmptyListSingleton.INSTANCE;
    }

    @Override
    public final float toDp(int i) {
        return this.densityInfo.toDp(i);
    }

    @Override
    public final float toDpFloat(float f) {
        // Divides by the current density: 30f px at density 2.0 gives 15.0 dp.
        return f / this.densityInfo.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.densityInfo.fontScale;
    }

    @Override
    public final float toSp(float f) {
        return this.densityInfo.toSp(f);
    }

    @Override
    public final float getDensity() {
        return this.densityInfo.density;
    }

    @Override
    public final long roundToPxSize(long j) {
        return DensityHelpers.roundToPxSize(j, this.densityInfo);
    }

    @Override
    public final LayoutDirectionKind getLayoutDirection() {
        return this.densityInfo.layoutDirection;
    }

    @Override
    public final long toDpSize(long j) {
        return DensityHelpers.toDpSize(j, this.densityInfo);
    }

    @Override
    public final LayoutResult layout(int i, int i2, Map map, ComposeInvokeOneArg lx2Var) {
        NullChecks.checkParameterNotNull(map, "alignmentLines");
        NullChecks.checkParameterNotNull(lx2Var, "placementBlock");
        return MeasureResultFactory.create(i, i2, this.densityInfo, map, lx2Var);
    }
}
