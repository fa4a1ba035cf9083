/*
 * Composable body that receives scaffold padding and lays out a box holding a title bar read from
 * titleState and a nested scaffold whose content gets the navigation content, its flags, the
 * scroll state and the list state. It skips when the padding is unchanged and the composer allows
 * skipping, and it emits a layout node by hand with the box measure policy. After closing its
 * groups it draws the success content only when uiState is Success. The scroll action and state
 * handler built there capture the same scrollState and the local Context.
 */
package unnamed;

public final class ComposePaddedContentLambda extends ComposeLambdaBase implements ComposeInvokeThreeArgs {

    public final ReadableState listState;
    public final int navigationFlags;
    public final ComposeInvokeNoArgs navigationContent;
    public final ScrollState scrollState;
    public final ReadableState titleState;
    public final UiState uiState;

    public ComposePaddedContentLambda(UiState uiState, MutableState titleState, ComposeInvokeNoArgs navigationContent, int i, ScrollState scrollState, MutableState listState) {
        super(3);
        this.uiState = uiState;
        this.titleState = titleState;
        this.navigationContent = navigationContent;
        this.navigationFlags = i;
        this.scrollState = scrollState;
        this.listState = listState;
    }

    @Override // unnamed.ComposeInvokeThreeArgs
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // Skip check: when the caller left the padding bits (mask 14) at 0, they become 4 if the
        // padding changed or 2 if not, and the result masked with 91 must equal 18. Example:
        // incoming 16 with unchanged padding gives 18, so the group is skipped if the composer is
        // skipping.
        if ((((iIntValue & 14) == 0 ? iIntValue | (((ComposerImpl) composer).changed(paddingValues) ? 4 : 2) : iIntValue) & 91) == 18) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Modifier modifierN = androidx.compose.foundation.a.n(androidx.compose.foundation.layout.a.i(companion, paddingValues), androidx.compose.foundation.a.l(composer));
        ComposeInvokeNoArgs navigationContent = this.navigationContent;
        int i = this.navigationFlags;
        ScrollState scrollState = this.scrollState;
        ReadableState listState = this.listState;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.startReplaceableGroup(-483455358);
        RememberRef compositionKey = RememberRefs.EMPTY;
        MeasurePolicy measurePolicyMeasureBox = BoxKt.measureBox(Alignment.TopStart, composerImpl2);
        composerImpl2.startReplaceableGroup(-1323940314);
        int i2 = composerImpl2.compoundKeyHash;
        CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerImpl2.currentCompositionLocalMap();
        LayoutNode.Companion.getClass();
        NodeFactory layoutNodeFactory = ComposeUiNode.Constructor;
        MeasurePolicyProvider layoutContent = androidx.compose.ui.layout.a.n(modifierN);
        // Fails before any node is started if the applier is not the expected type.
        if (!(composerImpl2.applier instanceof Applier)) {
            Utils.throwApplierError();
            throw null;
        }
        composerImpl2.startNode();
        // A new node is created only while inserting; on recomposition the existing node is
        // reused.
        if (composerImpl2.inserting) {
            composerImpl2.createNode(layoutNodeFactory);
        } else {
            composerImpl2.useNode();
        }
        ComposableHelpers.set(composerImpl2, measurePolicyMeasureBox, ComposeUiNode.SetMeasurePolicy);
        ComposableHelpers.set(composerImpl2, compositionLocalMapCurrentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals);
        Setter setter = ComposeUiNode.SetCompositeKeyHash;
        // The key hash is written only for new nodes or when the remembered value differs, which
        // avoids a redundant update.
        if (composerImpl2.inserting || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(i2))) {
            CompositionHelpers.updateCompositeKey(i2, composerImpl2, i2, setter);
        }
        ProductListener.Layout(0, layoutContent, new LayoutSlot(composerImpl2), composerImpl2, 2058660585);
        TitleData value = (TitleData) this.titleState.getValue();
        float f2 = 16;
        ComposableFunctions.TitleBar(0, 0, composerImpl2, androidx.compose.foundation.layout.a.n(companion, f2, f2, f2, 0.0F, 8), value);
        ScaffoldKt.Scaffold(androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.e(companion), f2), ComposableFunctions.ComposableLambda(composerImpl2, -1753136556, new NavigationContent(navigationContent, i, scrollState, listState, 12)), composerImpl2, 54, 0);
        // These four closing calls must stay balanced with the groups and node opened above;
        // changing one side without the other breaks the group structure.
        composerImpl2.endGroup(false);
        composerImpl2.endGroup(true);
        composerImpl2.endGroup(false);
        composerImpl2.endGroup(false);
        Context context = (Context) composerImpl2.consume(CompositionLocals.LocalContext);
        UiState uiState = this.uiState;
        // Any other state renders only the title bar and scaffold.
        if (uiState instanceof Success) {
            Success success = (Success) uiState;
            ComposableFunctions.SuccessContent(success.items, success.selection, !success.isEmpty, new ScrollAction(this.scrollState, 1), new UiStateHandler(context, uiState, 1), composerImpl2, 0);
        }
        return Unit.INSTANCE;
    }
}
