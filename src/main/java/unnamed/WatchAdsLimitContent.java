/*
 * Renders one of several watch-ads-limit dialog bodies as a composable lambda that takes a
 * composer and an int of flags. invoke unboxes the flags and calls Content, which switches on
 * kind. Kind 0 builds a LimitDialog from two remembered actions. Kind 1 delegates to
 * DialogUi.WatchAdsLimitDialog, and any other kind outside 0 to 3 delegates to
 * Coroutines.WatchAdsLimitCard. Kind 2 emits a column holding an image, a close button, a
 * description and a row of two buttons, and kind 3 wraps a new kind-2 instance in a Card. The
 * three callbacks and changedFlags are fixed at construction and shared by every kind.
 */
package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import com.ixvator.app.nowatermark.nologo.R;

public final class WatchAdsLimitContent extends ComposeLambdaBase implements ComposeInvokeTwoArgs {
    /**
     * Selects the branch taken in Content; the second constructor fixes it at 0, and values
     * outside 0 to 3 fall to the default branch.
     */
    public final int kind;
    public final ComposeInvokeNoArgs onDismissRequest;
    /**
     * Flags received from the caller: kind 0 shifts them into the LimitDialog flags, kind 1 and
     * the default branch set their lowest bit first, and kind 3 copies them into its nested
     * instance.
     */
    public final int changedFlags;
    public final ComposeInvokeNoArgs onConfirm;
    public final ComposeInvokeNoArgs onLater;

    /**
     * Kind 3 uses this constructor to build its nested kind-2 content with the same callbacks and
     * flags.
     */
    public WatchAdsLimitContent(ComposeInvokeNoArgs onDismissRequest, int changedFlags, ComposeInvokeNoArgs onConfirm, ComposeInvokeNoArgs onLater, int kind) {
        super(2);
        this.kind = kind;
        this.onDismissRequest = onDismissRequest;
        this.changedFlags = changedFlags;
        this.onConfirm = onConfirm;
        this.onLater = onLater;
    }

    /**
     * Always builds a kind-0 instance; onConfirm comes before changedFlags here, so the
     * constructors can't be swapped by argument position.
     */
    public WatchAdsLimitContent(ComposeInvokeNoArgs onDismissRequest, ComposeInvokeNoArgs onConfirm, int changedFlags, ComposeInvokeNoArgs onLater) {
        super(2);
        this.kind = 0;
        this.onDismissRequest = onDismissRequest;
        this.onConfirm = onConfirm;
        this.changedFlags = changedFlags;
        this.onLater = onLater;
    }

    /**
     * Sets the same fields as the first constructor, but takes onLater before changedFlags.
     */
    public WatchAdsLimitContent(ComposeInvokeNoArgs onDismissRequest, ComposeInvokeNoArgs onConfirm, ComposeInvokeNoArgs onLater, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.onDismissRequest = onDismissRequest;
        this.onConfirm = onConfirm;
        this.onLater = onLater;
        this.changedFlags = changedFlags;
    }

    // Each kind selects a different composable body sharing this class.
    public final void Content(composer composer, int i) {
        // Fields are copied to locals so every branch reads the same values, and empty is compared
        // with rememberedValue below to find a slot that holds nothing yet.
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        EmptyValue empty = ComposeDefaults.EMPTY;
        Integer zero = 0;
        int kind = this.kind;
        int changedFlags = this.changedFlags;
        ComposeInvokeNoArgs onLater = this.onLater;
        ComposeInvokeNoArgs dismissRequest = this.onDismissRequest;
        ComposeInvokeNoArgs confirm = this.onConfirm;
        switch (kind) {
            case 0:
                {
                    // If the flags masked with 0xb equal 2 and the composer reports skipping, the
                    // group is skipped and nothing is emitted; e.g. i = 2 gives 2 and can skip,
                    // while i = 3 gives 3 and always recomposes.
                    if ((i & 0xb) == 2) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    ComposeInvokeNoArgs onDismiss = this.onDismissRequest;
                    ComposerImpl impl = (ComposerImpl) composer;
                    // Each remember group recreates its WatchAdsLimitAction only when one of its
                    // two captured callbacks has changed or nothing is stored yet; otherwise the
                    // same action object is reused across recompositions.
                    impl.startReplaceableGroup(511388516);
                    boolean changed = impl.changed(onDismiss) | impl.changed(confirm);
                    Object rememberedValue = impl.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new WatchAdsLimitAction(onDismiss, confirm, 0);
                        impl.updateRememberedValue(rememberedValue);
                    }
                    impl.endGroup(false);
                    ComposeInvokeNoArgs confirmButton = (ComposeInvokeNoArgs) rememberedValue;
                    impl.startReplaceableGroup(511388516);
                    boolean changed1 = impl.changed(dismissRequest) | impl.changed(onLater);
                    Object rememberedValue1 = impl.rememberedValue();
                    if (changed1 || rememberedValue1 == empty) {
                        // This action pairs onDismissRequest with onLater under third argument 1,
                        // while the first one pairs it with onConfirm under 0.
                        rememberedValue1 = new WatchAdsLimitAction(dismissRequest, onLater, 1);
                        impl.updateRememberedValue(rememberedValue1);
                    }
                    impl.endGroup(false);
                    // The flags argument shifts changedFlags left by 6, masks it with 0x380 and
                    // ORs in 0x30; e.g. changedFlags = 4 gives 256, 256 & 0x380 = 256, and 256 |
                    // 0x30 = 304.
                    DialogUi.LimitDialog(null, true, onDismiss, confirmButton, (ComposeInvokeNoArgs) rememberedValue1, impl, changedFlags << 6 & 0x380 | 0x30, 1);
                    return;
                }
            case 1:
                // changedFlags is passed with its lowest bit set through updateChangedFlags; e.g.
                // 4 becomes 5 before that call.
                DialogUi.WatchAdsLimitDialog(dismissRequest, confirm, onLater, composer, MaterialUi.updateChangedFlags(changedFlags | 1));
                return;
            case 2:
                {
                    if ((i & 0xb) == 2) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    // Kind 2 emits three nested layout nodes (a column, a box and a row). Each
                    // follows the same steps: open groups, capture compoundKeyHash and the
                    // composition-local map, check the applier, create or reuse the node, then set
                    // the measure policy, the locals and the key hash.
                    Modifier columnModifier = androidx.compose.foundation.layout.c.e(modifier);
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startReplaceableGroup(-483455358);
                    HorizontalArrangement columnMeasurePolicy = Arrangements.START;
                    MeasurePolicy columnLayout = ColumnLayouts.columnMeasurePolicy(ComposeDefaults.COLUMN_ALIGNMENT, impl);
                    impl.startReplaceableGroup(-1323940314);
                    int compositionLocalsIndex = impl.compoundKeyHash;
                    CompositionLocalMap compositionLocals = impl.currentCompositionLocalMap();
                    UiNode.Companion.getClass();
                    NodeFactory layoutNodeBuilder = UiNodeSetters.CONSTRUCTOR;
                    ContentLambda columnMeasure = androidx.compose.ui.layout.a.n(columnModifier);
                    // applier is computed once and reused for all three nodes; if the composer's
                    // applier is not an Applier, invalidApplier is called and this branch throws,
                    // so no node is started.
                    boolean applier = impl.applier instanceof Applier;
                    if (!applier) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    impl.startNode();
                    // While inserting, a new node is built from the shared constructor; otherwise
                    // the node already at this position is reused.
                    if (impl.inserting) {
                        impl.createNode(layoutNodeBuilder);
                    } else {
                        impl.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                    DialogUi.updateNode(impl, columnLayout, setMeasurePolicy);
                    NodeSetter setDensity = UiNodeSetters.SET_RESOLVED_LOCALS;
                    DialogUi.updateNode(impl, compositionLocals, setDensity);
                    NodeSetter setLayoutDirection = UiNodeSetters.SET_KEY_HASH;
                    // The key hash is written only when inserting or when the stored value differs
                    // from compoundKeyHash, so a node whose hash hasn't changed skips the update.
                    if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), compositionLocalsIndex)) {
                        ComposerSteps.updateKeyHash(compositionLocalsIndex, impl, compositionLocalsIndex, setLayoutDirection);
                    }
                    // The groups opened here and in the two nested nodes are closed by the
                    // endLayouts and endGroup calls further down, so adding or removing a start or
                    // end call would unbalance the composer's groups.
                    ComposerSteps.applyModifiers(impl, columnMeasure, impl, zero, 2058660585);
                    Modifier rowModifier = androidx.compose.foundation.layout.c.e(modifier);
                    // The second node uses a box policy with BOX_ALIGNMENT and then repeats the
                    // create-or-reuse, locals and key-hash steps of the outer node.
                    MeasurePolicy rowLayout = BoxLayouts.rememberBoxPolicy(impl, 733328855, ComposeDefaults.BOX_ALIGNMENT, false, impl, -1323940314);
                    int rowIndex = impl.compoundKeyHash;
                    CompositionLocalMap rowLocals = impl.currentCompositionLocalMap();
                    ContentLambda rowMeasure = androidx.compose.ui.layout.a.n(rowModifier);
                    if (!applier) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(layoutNodeBuilder);
                    } else {
                        impl.useNode();
                    }
                    DialogUi.updateNode(impl, rowLayout, setMeasurePolicy);
                    DialogUi.updateNode(impl, rowLocals, setDensity);
                    if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), rowIndex)) {
                        ComposerSteps.updateKeyHash(rowIndex, impl, rowIndex, setLayoutDirection);
                    }
                    ComposerSteps.applyModifiers(impl, rowMeasure, impl, zero, 2058660585);
                    androidx.compose.foundation.layout.b rowScope = androidx.compose.foundation.layout.b.a;
                    Painter image = MaterialUi.painterResource(R.drawable.dialog_limit_download, impl);
                    // spacing = 24 is also passed for the gaps after the box, after the
                    // description and after the button row.
                    float spacing = 24;
                    androidx.compose.foundation.a.b(image, null,
                            androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.n(androidx.compose.foundation.layout.a.n(modifier,
                            0.0F, spacing, 0.0F, 0.0F, 13), 196), 168), null, null, 0.0F, null, impl, 440, 120);
                    // The close action is keyed only on dismissRequest; when that is unchanged and
                    // a value is stored, the stored object is reused without calling
                    // CallbackMemo.remember.
                    impl.startReplaceableGroup(1157296644);
                    boolean changedButton = impl.changed(dismissRequest);
                    Object rememberedButton = impl.rememberedValue();
                    Object buttonAction = changedButton || rememberedButton == empty ? CallbackMemo.remember(dismissRequest, 28, impl) : rememberedButton;
                    impl.endGroup(false);
                    // The close button is placed through rowScope with CORNER_ALIGNMENT and draws
                    // WatchAdsLimitSlots.CLOSE_ICON as its content.
                    IconButtons.IconButton((ComposeInvokeNoArgs) buttonAction, rowScope.a(ComposeDefaults.CORNER_ALIGNMENT), false, ButtonShapes.DEFAULT, androidx.compose.ui.graphics.a.b(1376850462), 0L, 0.0F,
                            0.0F, null, null, WatchAdsLimitSlots.CLOSE_ICON, impl, 24576, 996);
                    ComposerSteps.endLayouts(impl, false, true, false, false);
                    androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.c.f(modifier, spacing), impl, 6);
                    String description = StringResources.stringResource(R.string.watch_ads_limit_des, impl);
                    // The description takes the body style of the Typography read from
                    // LOCAL_TYPOGRAPHY, is wrapped in a HorizontalAlignElement with
                    // CENTER_HORIZONTALLY and uses TextAlign(3).
                    TextStyle textStyle = ((Typography) impl.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).body;
                    HorizontalAlignment centerAlignment = ComposeDefaults.CENTER_HORIZONTALLY;
                    HorizontalAlignElement element = new HorizontalAlignElement(centerAlignment);
                    // horizontalPadding = 16 is passed both for the description and for the button
                    // row.
                    float horizontalPadding = 16;
                    Texts.Text(description, androidx.compose.foundation.layout.a.l(element, horizontalPadding, 0.0F, 2), 0L, 0L, null, null, null, 0L,
                            null, new TextAlign(3), 0L, 0, false, 0, 0, null, textStyle, impl, 0, 0, 65020);
                    androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.c.f(modifier, spacing), impl, 6);
                    Modifier buttonRowModifier = androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.a.l(modifier, horizontalPadding,
                            0.0F, 2));
                    // The third node uses a row policy with START arrangement and ROW_ALIGNMENT,
                    // and repeats the same node setup as the two nodes above.
                    impl.startReplaceableGroup(693286680);
                    MeasurePolicy buttonRowLayout = RowLayouts.rowMeasurePolicy(Arrangements.START, ComposeDefaults.ROW_ALIGNMENT, impl);
                    impl.startReplaceableGroup(-1323940314);
                    int buttonRowIndex = impl.compoundKeyHash;
                    CompositionLocalMap buttonRowLocals = impl.currentCompositionLocalMap();
                    ContentLambda buttonRowMeasure = androidx.compose.ui.layout.a.n(buttonRowModifier);
                    if (!applier) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(layoutNodeBuilder);
                    } else {
                        impl.useNode();
                    }
                    DialogUi.updateNode(impl, buttonRowLayout, setMeasurePolicy);
                    DialogUi.updateNode(impl, buttonRowLocals, setDensity);
                    if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), buttonRowIndex)) {
                        ComposerSteps.updateKeyHash(buttonRowIndex, impl, buttonRowIndex, setLayoutDirection);
                    }
                    ComposerSteps.applyModifiers(impl, buttonRowMeasure, impl, zero, 2058660585);
                    RowScopeInstance columnScope = RowScopeInstance.INSTANCE;
                    impl.startReplaceableGroup(511388516);
                    // Although it is named laterAction, this action captures dismissRequest and
                    // confirm with third argument 7, and it is rebuilt only when either callback
                    // changes.
                    boolean changedLater = impl.changed(dismissRequest) | impl.changed(confirm);
                    Object rememberedLater = impl.rememberedValue();
                    if (changedLater || rememberedLater == empty) {
                        rememberedLater = new WatchAdsLimitAction(dismissRequest, confirm, 7);
                        impl.updateRememberedValue(rememberedLater);
                    }
                    impl.endGroup(false);
                    ComposeInvokeNoArgs laterAction = (ComposeInvokeNoArgs) rememberedLater;
                    float one = 1;
                    // Both buttons get their modifiers from the same steps with one and buttonSize
                    // = 48, scoped through columnScope, so their sizing matches.
                    Modifier squareModifier = androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.a(modifier, one, one));
                    float buttonSize = 48;
                    Modifier clippedModifier = ScopeModifiers.applyScope(columnScope, androidx.compose.foundation.layout.c.f(squareModifier, buttonSize));
                    float buttonSmall = 4;
                    float buttonLarge = 12;
                    // PaddingValues(12, 4, 12, 4) gives each button 12 at start and end and 4 at
                    // top and bottom.
                    MaterialUi.Button(laterAction, clippedModifier, false, null, null, null, null, new PaddingValues(buttonLarge, buttonSmall, buttonLarge, buttonSmall), null, WatchAdsLimitSlots.FIRST_BUTTON_LABEL, impl, 805306368,
                            380);
                    androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.c.n(modifier, 8), impl, 6);
                    Modifier outlineModifier = ScopeModifiers.applyScope(columnScope,
                            androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.a(modifier,
                            one, one)), buttonSize));
                    PaddingValues outlinePadding = new PaddingValues(buttonLarge, buttonSmall, buttonLarge, buttonSmall);
                    PaddingValues defaultPadding = ButtonStyles.CONTENT_PADDING;
                    // Only the second button gets its colors from ButtonStyles.colors; the first
                    // passes null in that position.
                    ButtonColors outlineColors = ButtonStyles.colors(androidx.compose.ui.graphics.a.c(4294935079L), impl, 14);
                    impl.startReplaceableGroup(511388516);
                    // The second action captures dismissRequest and onLater with third argument 8,
                    // the same pair that kind 0 uses under argument 1.
                    boolean changedConfirm = impl.changed(dismissRequest) | impl.changed(onLater);
                    Object rememberedConfirm = impl.rememberedValue();
                    if (changedConfirm || rememberedConfirm == empty) {
                        rememberedConfirm = new WatchAdsLimitAction(dismissRequest, onLater, 8);
                        impl.updateRememberedValue(rememberedConfirm);
                    }
                    impl.endGroup(false);
                    MaterialUi.Button((ComposeInvokeNoArgs) rememberedConfirm, outlineModifier, false, null, outlineColors, null, null, outlinePadding, null, WatchAdsLimitSlots.SECOND_BUTTON_LABEL, impl, 805306368, 364);
                    // After the row is closed, a last gap of spacing is added, and four endGroup
                    // calls close the outer column's remaining groups; the order of their true and
                    // false arguments has to stay as it is.
                    ComposerSteps.endLayouts(impl, false, true, false, false);
                    androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.c.f(modifier, spacing), impl, 6);
                    impl.endGroup(false);
                    impl.endGroup(true);
                    impl.endGroup(false);
                    impl.endGroup(false);
                    return;
                }
            case 3:
                // Kind 3 uses the same skip test as kind 0, so an unchanged card is skipped as a
                // whole.
                if ((i & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // A fresh kind-2 instance with the same callbacks and flags becomes the card's
                // composable content, so the card body is the kind-2 layout.
                Cards.Card(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.a.j(modifier, 16)),
                        Coroutines.composableLambda(composer, -1393993524, new WatchAdsLimitContent(this.onDismissRequest, this.changedFlags, this.onConfirm, this.onLater, 2)), composer, 54, 0);
                return;
            default:
                // Any kind other than 0 to 3 goes to Coroutines.WatchAdsLimitCard, with the lowest
                // flag bit set as in kind 1.
                Coroutines.WatchAdsLimitCard(dismissRequest, confirm, onLater, composer, MaterialUi.updateChangedFlags(changedFlags | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Every branch does the same thing: it unboxes o1 through Number.intValue, passes o as the
        // composer to Content and returns Unit, so an o1 that is not a Number throws
        // ClassCastException.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Content((composer) o, ((Number) o1).intValue());
                return unit;
            case 1:
                Content((composer) o, ((Number) o1).intValue());
                return unit;
            case 2:
                Content((composer) o, ((Number) o1).intValue());
                return unit;
            case 3:
                Content((composer) o, ((Number) o1).intValue());
                return unit;
            default:
                Content((composer) o, ((Number) o1).intValue());
                return unit;
        }
    }
}
