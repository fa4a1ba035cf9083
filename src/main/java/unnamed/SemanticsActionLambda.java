/*
 * One class serves two lambdas, chosen by $r8$classId; each constructor sets its own id, and both
 * share the three fields. Id 0 handles pointer changes during a drag: it feeds each change to
 * velocity tracking, and for a change not yet consumed it consumes it and sends its position
 * change as a DragDelta, flipped when the flag is set. Id 1 fills a semantics configuration with
 * two page-scroll actions: up and down when the flag is set, otherwise left and right.
 */
package unnamed;

public final class SemanticsActionLambda extends ComposeLambdaBase implements ComposeInvokeOneArg {
    public final int $r8$classId;
    public final Object $this_selectableGroup;
    public final Object $uriHandler;
    public final boolean $useMaterialNavigation;

    public SemanticsActionLambda(Object obj, DragEventChannel dragEventChannel, boolean z) {
        super(1);
        // In this variant, invoke casts $this_selectableGroup to VelocityTrackerState and
        // $uriHandler to EventSender.
        this.$r8$classId = 0;
        this.$this_selectableGroup = obj;
        this.$uriHandler = dragEventChannel;
        this.$useMaterialNavigation = z;
    }

    public SemanticsActionLambda(boolean z, PagerScrollState pagerScrollState, LaunchScope launchScope) {
        super(1);
        // In this variant the same two fields hold the pager state and the launch scope, and the
        // flag picks the up/down pair or the left/right pair of actions.
        this.$r8$classId = 1;
        this.$useMaterialNavigation = z;
        this.$this_selectableGroup = pagerScrollState;
        this.$uriHandler = launchScope;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitResult unit = UnitResult.INSTANCE;
        Object obj2 = this.$uriHandler;
        boolean z = this.$useMaterialNavigation;
        Object obj4 = this.$this_selectableGroup;
        switch (this.$r8$classId) {
            case 0:
                PointerChange pointerChange = (PointerChange) obj;
                NullChecks.checkParameterNotNull(pointerChange, "event");
                // Every change is recorded before the consumed check, so movement that is already
                // consumed still reaches the tracker.
                VelocityTracking.addPointerChange((VelocityTrackerState) obj4, pointerChange);
                if (!PointerChanges.isConsumed(pointerChange)) {
                    long jH = PointerChanges.positionChange(pointerChange, false);
                    // The change is marked consumed before the delta is sent; when the flag is
                    // set, the delta passes through OffsetMath.times with -1.0f.
                    pointerChange.consume();
                    ((EventSender) obj2).send(new DragDelta(z ? OffsetMath.times(jH, -1.0f) : jH));
                }
                return unit;
            default:
                SemanticsReceiver semanticsReceiver = (SemanticsReceiver) obj;
                NullChecks.checkParameterNotNull(semanticsReceiver, "$this$semantics");
                if (z) {
                    PagerScrollState pagerScrollState = (PagerScrollState) obj4;
                    LaunchScope launchScope = (LaunchScope) obj2;
                    // Action codes 0 and 1 go to page up and page down, and codes 2 and 3 below go
                    // to page left and page right; each label is null.
                    PageScrollAction pageScrollAction = new PageScrollAction(pagerScrollState, launchScope, 0);
                    PropertyReference[] properties = SemanticsPropertyDelegates.delegatedProperties;
                    SemanticsKey key = SemanticsActionKeys.pageUp;
                    LabeledAction labeledAction = new LabeledAction(null, pageScrollAction);
                    SemanticsConfig semanticsConfig = (SemanticsConfig) semanticsReceiver;
                    semanticsConfig.set(key, labeledAction);
                    PageScrollAction pageScrollAction2 = new PageScrollAction(pagerScrollState, launchScope, 1);
                    semanticsConfig.set(SemanticsActionKeys.pageDown, new LabeledAction(null, pageScrollAction2));
                } else {
                    PagerScrollState pagerScrollState = (PagerScrollState) obj4;
                    LaunchScope launchScope = (LaunchScope) obj2;
                    PageScrollAction pageScrollAction = new PageScrollAction(pagerScrollState, launchScope, 2);
                    PropertyReference[] properties = SemanticsPropertyDelegates.delegatedProperties;
                    SemanticsKey key = SemanticsActionKeys.pageLeft;
                    LabeledAction labeledAction = new LabeledAction(null, pageScrollAction);
                    SemanticsConfig semanticsConfig = (SemanticsConfig) semanticsReceiver;
                    semanticsConfig.set(key, labeledAction);
                    PageScrollAction pageScrollAction2 = new PageScrollAction(pagerScrollState, launchScope, 3);
                    semanticsConfig.set(SemanticsActionKeys.pageRight, new LabeledAction(null, pageScrollAction2));
                }
                return unit;
        }
    }
}
