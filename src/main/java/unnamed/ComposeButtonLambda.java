/*
 * Shared three-argument callback whose index picks a branch in invoke; the 23 static instances
 * cover indices 0 to 22. Indices 0 to 4 run slot-table edits through applyChanges, 5 emits
 * nothing, 6 renders a content item, 7 to 21 draw button labels through buttonContent, and 22
 * falls to the default branch, which lays out a loading column. Each branch returns the UnitValue
 * singleton. The third argument is a Number whose int value carries change bits that the rendering
 * branches test to skip work when nothing changed.
 */
package unnamed;

import com.ixvator.app.nowatermark.nologo.R;

public final class ComposeButtonLambda extends ComposeLambdaBase implements TriFunction {

    /**
     * Indices 0 to 4 (this and the next four) take a TreeApplier, SlotEditor and RememberTracker;
     * invoke forwards them unchanged to applyChanges.
     */
    public static final ComposeButtonLambda noOpSlotAction = new ComposeButtonLambda(0);
    public static final ComposeButtonLambda rememberSlotAction = new ComposeButtonLambda(1);
    public static final ComposeButtonLambda resetSlotAction = new ComposeButtonLambda(2);
    public static final ComposeButtonLambda groupEndSlotAction = new ComposeButtonLambda(3);
    public static final ComposeButtonLambda skipSlotAction = new ComposeButtonLambda(4);
    /**
     * Index 5: invoke only casts its arguments and reads the int, drawing nothing.
     */
    public static final ComposeButtonLambda dialogHeader = new ComposeButtonLambda(5);
    /**
     * Index 6: invoke renders the passed ContentItem unless the composer can skip it.
     */
    public static final ComposeButtonLambda dialogContent = new ComposeButtonLambda(6);
    /**
     * Indices 7 to 21 draw button labels in buttonContent; each shows one string resource, except
     * 18, which adds an icon.
     */
    public static final ComposeButtonLambda primaryActionButton = new ComposeButtonLambda(7);
    public static final ComposeButtonLambda rateAppButton = new ComposeButtonLambda(8);
    public static final ComposeButtonLambda retryButton = new ComposeButtonLambda(9);
    public static final ComposeButtonLambda cancelButton = new ComposeButtonLambda(10);
    public static final ComposeButtonLambda playButton = new ComposeButtonLambda(11);
    public static final ComposeButtonLambda shareButton = new ComposeButtonLambda(12);
    /**
     * Shows the cancel string with the same text arguments as cancelButton.
     */
    public static final ComposeButtonLambda dismissButton = new ComposeButtonLambda(13);
    public static final ComposeButtonLambda downloadButton = new ComposeButtonLambda(14);
    public static final ComposeButtonLambda pasteButton = new ComposeButtonLambda(15);
    public static final ComposeButtonLambda upgradeToProButton = new ComposeButtonLambda(16);
    public static final ComposeButtonLambda watchAdsButton = new ComposeButtonLambda(17);
    public static final ComposeButtonLambda upgradeCrownButton = new ComposeButtonLambda(18);
    public static final ComposeButtonLambda buyNowButton = new ComposeButtonLambda(19);
    /**
     * Indices 20 and 21 null-check a TextButton receiver; 7 to 19 check a Button receiver.
     */
    public static final ComposeButtonLambda termsTextButton = new ComposeButtonLambda(20);
    public static final ComposeButtonLambda privacyPolicyTextButton = new ComposeButtonLambda(21);
    /**
     * No case matches 22, so invoke reaches its default branch for this instance.
     */
    public static final ComposeButtonLambda loadingIndicator = new ComposeButtonLambda(22);

    /**
     * Fixed at construction; the same value selects the branch in invoke, applyChanges and
     * buttonContent.
     */
    public final int index;

    public ComposeButtonLambda(int index) {
        // Passes 3, matching the three parameters of invoke.
        super(3);
        this.index = index;
    }

    /**
     * Arguments are cast to the types the chosen branch expects, so wrong kinds throw
     * ClassCastException, and p3 must be a Number in every branch from 5 upward.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.index) {
            case 0: {
                applyChanges((TreeApplier) p1, (SlotEditor) p2, (RememberTracker) p3);
                return unit;
            }
            case 1: {
                applyChanges((TreeApplier) p1, (SlotEditor) p2, (RememberTracker) p3);
                return unit;
            }
            case 2: {
                applyChanges((TreeApplier) p1, (SlotEditor) p2, (RememberTracker) p3);
                return unit;
            }
            case 3: {
                applyChanges((TreeApplier) p1, (SlotEditor) p2, (RememberTracker) p3);
                return unit;
            }
            case 4: {
                applyChanges((TreeApplier) p1, (SlotEditor) p2, (RememberTracker) p3);
                return unit;
            }
            case 5: {
                HeaderScope scope = (HeaderScope) p1;
                ComposerApi composer = (ComposerApi) p2;
                ((Number) p3).intValue();
                return UnitValue.INSTANCE;
            }
            case 6: {
                ContentItem item = (ContentItem) p1;
                ComposerApi composer = (ComposerApi) p2;
                // i holds change bits; the bits under mask 14 describe item.
                int i = ((Number) p3).intValue();
                // When the caller gave no bits for item, the composer is asked: 2 is recorded if
                // item is unchanged, 4 if it changed.
                if ((i & 14) == 0) {
                    i |= true != ((DefaultComposer) composer).changed(item) ? 2 : 4;
                }
                // Skipping needs bit 16 set, item marked unchanged and bits 1, 8 and 64 clear.
                // Example: i 16 with item unchanged becomes 18, and 18 & 91 is 18, so a skipping
                // composer jumps to the group end; if item changed, i is 20 and 20 & 91 is 16, so
                // rendering goes on.
                if ((i & 91) == 18) {
                    DefaultComposer composerImpl2 = (DefaultComposer) composer;
                    if (composerImpl2.isSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                // Passes on only item's change bits (i & 14); the other arguments are left null or
                // zero.
                ComposeHelpers.renderItem(item, null, null, null, null, null, 0.0f, null, composer, i & 14, 127);
                return unit;
            }
            case 7: {
                buttonContent((ButtonRowScope) p1, (ComposerApi) p2, ((Number) p3).intValue());
                return unit;
            }
            case 8: {
                buttonContent((ButtonRowScope) p1, (ComposerApi) p2, ((Number) p3).intValue());
                return unit;
            }
            case 9: {
                buttonContent((ButtonRowScope) p1, (ComposerApi) p2, ((Number) p3).intValue());
                return unit;
            }
            case 10: {
                buttonContent((ButtonRowScope) p1, (ComposerApi) p2, ((Number) p3).intValue());
                return unit;
            }
            case 11: {
                buttonContent((ButtonRowScope) p1, (ComposerApi) p2, ((Number) p3).intValue());
                return unit;
            }
            case 12: {
                buttonContent((ButtonRowScope) p1, (ComposerApi) p2, ((Number) p3).intValue());
                return unit;
            }
            case 13: {
                buttonContent((ButtonRowScope) p1, (ComposerApi) p2, ((Number) p3).intValue());
                return unit;
            }
            case 14: {
                buttonContent((ButtonRowScope) p1, (ComposerApi) p2, ((Number) p3).intValue());
                return unit;
            }
            case 15: {
                buttonContent((ButtonRowScope) p1, (ComposerApi) p2, ((Number) p3).intValue());
                return unit;
            }
            case 16: {
                buttonContent((ButtonRowScope) p1, (ComposerApi) p2, ((Number) p3).intValue());
                return unit;
            }
            case 17: {
                buttonContent((ButtonRowScope) p1, (ComposerApi) p2, ((Number) p3).intValue());
                return unit;
            }
            case 18: {
                buttonContent((ButtonRowScope) p1, (ComposerApi) p2, ((Number) p3).intValue());
                return unit;
            }
            case 19: {
                buttonContent((ButtonRowScope) p1, (ComposerApi) p2, ((Number) p3).intValue());
                return unit;
            }
            case 20: {
                buttonContent((ButtonRowScope) p1, (ComposerApi) p2, ((Number) p3).intValue());
                return unit;
            }
            case 21: {
                buttonContent((ButtonRowScope) p1, (ComposerApi) p2, ((Number) p3).intValue());
                return unit;
            }
            default: {
                VisibilityScope scope = (VisibilityScope) p1;
                ComposerApi composer = (ComposerApi) p2;
                ((Number) p3).intValue();
                // Only the visibility scope is checked; it is not otherwise read in this branch.
                NullChecks.checkParameter(scope, "$this$AnimatedVisibility");
                HorizontalAlign alignment = Alignments.CENTER_HORIZONTALLY;
                DefaultComposer composerImpl3 = (DefaultComposer) composer;
                // Opens the outer group of the loading column; its key and the one below must stay
                // stable across recompositions for the same position.
                composerImpl3.startGroup(-483455358);
                ModifierRoot modifier = ModifierRoot.INSTANCE;
                HorizontalArrangement arrangement = Arrangements.START;
                // Children of the column are centred horizontally.
                MeasurePolicyValue measurePolicy = ColumnLayouts.columnMeasurePolicy(alignment, composerImpl3);
                composerImpl3.startGroup(-1323940314);
                // Key hash and locals are read before the node starts so they can be written into
                // the new or reused node below.
                int compoundKeyHash = composerImpl3.compoundKeyHash;
                LocalValuesMap currentCompositionLocalMap = composerImpl3.currentLocals();
                UiNodeSupport.COMPANION.getClass();
                NodeConstructor factory = UiNodeCallbacks.CONSTRUCTOR;
                ComposableContent modifierMaterialized = androidx.compose.ui.layout.a.n(modifier);
                // Node creation needs a TreeApplier; with any other applier invalidApplier is
                // called and this branch does not continue.
                if (!(composerImpl3.applier instanceof TreeApplier)) {
                    ComposeHelpers.invalidApplier();
                    throw null;
                }
                composerImpl3.startNode();
                // While inserting, a fresh node is built from the factory; otherwise the existing
                // node at this position is reused.
                if (composerImpl3.inserting) {
                    composerImpl3.createNode(factory);
                } else {
                    composerImpl3.useNode();
                }
                Updaters.set(composerImpl3, measurePolicy, UiNodeCallbacks.SET_MEASURE_POLICY);
                Updaters.set(composerImpl3, currentCompositionLocalMap, UiNodeCallbacks.SET_LOCALS);
                NodeSetter setCompositeKeyHash = UiNodeCallbacks.SET_KEY_HASH;
                // The key hash is written when inserting or when the remembered value differs from
                // the current hash; an unchanged hash on recomposition is left alone.
                if (composerImpl3.inserting || !NullChecks.areEqual(composerImpl3.rememberedValue(), compoundKeyHash)) {
                    ComposeSupport.applyKeyHash(compoundKeyHash, composerImpl3, compoundKeyHash, setCompositeKeyHash);
                }
                ContentInvoker.invokeContent(0, modifierMaterialized, new SkippableUpdater(composerImpl3), composerImpl3, 2058660585);
                // One colour serves the text and, at 40 percent alpha, the dimmer colour given to
                // the progress indicator.
                long textColor = ColorValues.DEFAULT;
                // Fixed text styled with the body typography read from the composition locals.
                TextViews.text("Loading...", null, textColor, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, ((TypographyStyles) composerImpl3.consume(TypographyLocals.LOCAL)).body, composerImpl3, 390, 0, 65530);
                RoundedShape shape = Shapes.rounded(3);
                long disabledContentColor = ColorValues.withAlpha(textColor, 0.4f);
                CoroutineContexts.progressIndicator(shape, androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.n(androidx.compose.foundation.layout.a.n(modifier, 0.0f, 16, 0.0f, 0.0f, 13), 120), 4), disabledContentColor, textColor, null, composerImpl3, 3504, 16);
                androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.c.f(modifier, 32), composerImpl3, 6);
                // These four closings must keep their number and order to balance the groups and
                // the node opened above; the one passing true sits where the node is closed.
                composerImpl3.endGroup(false);
                composerImpl3.endGroup(true);
                composerImpl3.endGroup(false);
                composerImpl3.endGroup(false);
                return unit;
            }
        }
    }

    /**
     * Each case null-checks all three arguments first, then performs one slot operation; an index
     * above 3 reaches the default branch, so a direct call with any such index moves the editor to
     * position 0.
     */
    public final void applyChanges(TreeApplier applier, SlotEditor slots, RememberTracker rememberManager) {
        switch (this.index) {
            case 0: {
                NullChecks.checkParameter(applier, "<anonymous parameter 0>");
                NullChecks.checkParameter(slots, "slots");
                NullChecks.checkParameter(rememberManager, "<anonymous parameter 2>");
                // Index 0 closes the current group.
                slots.closeGroup();
                return;
            }
            case 1: {
                NullChecks.checkParameter(applier, "<anonymous parameter 0>");
                NullChecks.checkParameter(slots, "slots");
                NullChecks.checkParameter(rememberManager, "rememberManager");
                // Index 1 is the only case that hands the tracker on, together with the slots,
                // when removing the group.
                LifecycleOwners.removeGroup(slots, rememberManager);
                return;
            }
            case 2: {
                ParamChecks.checkParameters(applier, "<anonymous parameter 0>", slots, "slots", rememberManager, "<anonymous parameter 2>");
                // A reset is refused while any insert is pending: a nonzero insertCount fails and
                // throws.
                boolean notInserting = slots.insertCount == 0;
                if (!notInserting) {
                    LifecycleOwners.fail("Cannot reset when inserting".toString());
                    throw null;
                }
                // After the marks are updated, every cursor field is rewound to the start of the
                // table.
                slots.updateMarks();
                slots.currentGroup = 0;
                // The groups array stores five ints per group, and groups inside the gap are left
                // out. Example: 100 ints hold 20 groups; with a gap of 4 groups, groupEnd becomes
                // 16.
                slots.groupEnd = slots.groups.length / 5 - slots.gapLength;
                slots.currentSlot = 0;
                slots.slotEnd = 0;
                slots.nodeCount = 0;
                return;
            }
            case 3: {
                NullChecks.checkParameter(applier, "<anonymous parameter 0>");
                NullChecks.checkParameter(slots, "slots");
                NullChecks.checkParameter(rememberManager, "<anonymous parameter 2>");
                // Index 3 moves past the current group without changing it.
                slots.skipGroup();
                return;
            }
            default: {
                NullChecks.checkParameter(applier, "<anonymous parameter 0>");
                NullChecks.checkParameter(slots, "slots");
                NullChecks.checkParameter(rememberManager, "<anonymous parameter 2>");
                // Index 4 moves the editor to position 0.
                slots.advanceTo(0);
                return;
            }
        }
    }

    /**
     * Each case null-checks the receiver, returns early if the composer may skip, and otherwise
     * emits its label; index 21 and any unmatched index reach the default, which shows the
     * privacy-policy string.
     */
    public final void buttonContent(ButtonRowScope it, ComposerApi composer, int changed) {
        switch (this.index) {
            case 7: {
                NullChecks.checkParameter(it, "$this$Button");
                // Skip test: bit 16 must be set and bits 1 and 64 clear. Example: changed 16 or 18
                // passes (18 & 81 is 16) and the composer decides; 17 fails (17 & 81 is 17) and
                // the label is drawn.
                if ((changed & 81) == 16) {
                    DefaultComposer composerImpl4 = (DefaultComposer) composer;
                    if (composerImpl4.isSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return;
                    }
                }
                // Cases 7, 8, 16 and 17 pass the same extra text arguments, including
                // TextAlignment(3) and mask 120318; the plain labels pass defaults with mask
                // 131070.
                TextViews.text(ContinuationUtils.stringResource(R.string.no_exit, composer), null, 0, 0, null, null, null, 0, null, new TextAlignment(3), 0, 2, false, 2, 0, null, null, composer, 0, 3120, 120318);
                return;
            }
            case 8: {
                NullChecks.checkParameter(it, "$this$Button");
                if ((changed & 81) == 16) {
                    DefaultComposer composerImpl5 = (DefaultComposer) composer;
                    if (composerImpl5.isSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return;
                    }
                }
                TextViews.text(ContinuationUtils.stringResource(R.string.rate_app, composer), null, 0, 0, null, null, null, 0, null, new TextAlignment(3), 0, 2, false, 2, 0, null, null, composer, 0, 3120, 120318);
                return;
            }
            case 9: {
                NullChecks.checkParameter(it, "$this$Button");
                if ((changed & 81) == 16) {
                    DefaultComposer composerImpl6 = (DefaultComposer) composer;
                    if (composerImpl6.isSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return;
                    }
                }
                TextViews.text(ContinuationUtils.stringResource(R.string.retry, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            }
            case 10: {
                NullChecks.checkParameter(it, "$this$Button");
                if ((changed & 81) == 16) {
                    DefaultComposer composerImpl7 = (DefaultComposer) composer;
                    if (composerImpl7.isSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return;
                    }
                }
                // Cases 10 and 13 share this exact call, so both show the same cancel label.
                TextViews.text(ContinuationUtils.stringResource(R.string.cancel, composer), null, 0, 0, null, null, null, 0, null, null, 0, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
                return;
            }
            case 11: {
                NullChecks.checkParameter(it, "$this$Button");
                if ((changed & 81) == 16) {
                    DefaultComposer composerImpl8 = (DefaultComposer) composer;
                    if (composerImpl8.isSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return;
                    }
                }
                TextViews.text(ContinuationUtils.stringResource(R.string.play, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            }
            case 12: {
                NullChecks.checkParameter(it, "$this$Button");
                if ((changed & 81) == 16) {
                    DefaultComposer composerImpl9 = (DefaultComposer) composer;
                    if (composerImpl9.isSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        return;
                    }
                }
                TextViews.text(ContinuationUtils.stringResource(R.string.share, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            }
            case 13: {
                NullChecks.checkParameter(it, "$this$Button");
                if ((changed & 81) == 16) {
                    DefaultComposer composerImpl10 = (DefaultComposer) composer;
                    if (composerImpl10.isSkipping()) {
                        composerImpl10.skipToGroupEnd();
                        return;
                    }
                }
                TextViews.text(ContinuationUtils.stringResource(R.string.cancel, composer), null, 0, 0, null, null, null, 0, null, null, 0, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
                return;
            }
            case 14: {
                NullChecks.checkParameter(it, "$this$Button");
                if ((changed & 81) == 16) {
                    DefaultComposer composerImpl11 = (DefaultComposer) composer;
                    if (composerImpl11.isSkipping()) {
                        composerImpl11.skipToGroupEnd();
                        return;
                    }
                }
                TextViews.text(ContinuationUtils.stringResource(R.string.download, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            }
            case 15: {
                NullChecks.checkParameter(it, "$this$Button");
                if ((changed & 81) == 16) {
                    DefaultComposer composerImpl12 = (DefaultComposer) composer;
                    if (composerImpl12.isSkipping()) {
                        composerImpl12.skipToGroupEnd();
                        return;
                    }
                }
                TextViews.text(ContinuationUtils.stringResource(R.string.paste, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            }
            case 16: {
                NullChecks.checkParameter(it, "$this$Button");
                if ((changed & 81) == 16) {
                    DefaultComposer composerImpl13 = (DefaultComposer) composer;
                    if (composerImpl13.isSkipping()) {
                        composerImpl13.skipToGroupEnd();
                        return;
                    }
                }
                TextViews.text(ContinuationUtils.stringResource(R.string.upgrade_to_pro, composer), null, 0, 0, null, null, null, 0, null, new TextAlignment(3), 0, 2, false, 2, 0, null, null, composer, 0, 3120, 120318);
                return;
            }
            case 17: {
                NullChecks.checkParameter(it, "$this$Button");
                if ((changed & 81) == 16) {
                    DefaultComposer composerImpl14 = (DefaultComposer) composer;
                    if (composerImpl14.isSkipping()) {
                        composerImpl14.skipToGroupEnd();
                        return;
                    }
                }
                TextViews.text(ContinuationUtils.stringResource(R.string.watch_ads, composer), null, 0, 0, null, null, null, 0, null, new TextAlignment(3), 0, 2, false, 2, 0, null, null, composer, 0, 3120, 120318);
                return;
            }
            case 18: {
                NullChecks.checkParameter(it, "$this$Button");
                if ((changed & 81) == 16) {
                    DefaultComposer composerImpl15 = (DefaultComposer) composer;
                    if (composerImpl15.isSkipping()) {
                        composerImpl15.skipToGroupEnd();
                        return;
                    }
                }
                // Index 18 builds a row node instead of plain text, centring children vertically,
                // with the same open, create-or-reuse and set sequence as the loading column in
                // invoke.
                VerticalAlign alignment = Alignments.CENTER_VERTICALLY;
                DefaultComposer composerImpl16 = (DefaultComposer) composer;
                composerImpl16.startGroup(693286680);
                ModifierRoot modifier = ModifierRoot.INSTANCE;
                MeasurePolicyValue measurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, alignment, composerImpl16);
                composerImpl16.startGroup(-1323940314);
                int compoundKeyHash2 = composerImpl16.compoundKeyHash;
                LocalValuesMap currentCompositionLocalMap2 = composerImpl16.currentLocals();
                UiNodeSupport.COMPANION.getClass();
                NodeConstructor factory2 = UiNodeCallbacks.CONSTRUCTOR;
                ComposableContent modifierMaterialized2 = androidx.compose.ui.layout.a.n(modifier);
                if (!(composerImpl16.applier instanceof TreeApplier)) {
                    ComposeHelpers.invalidApplier();
                    throw null;
                }
                composerImpl16.startNode();
                if (composerImpl16.inserting) {
                    composerImpl16.createNode(factory2);
                } else {
                    composerImpl16.useNode();
                }
                Updaters.set(composerImpl16, measurePolicy, UiNodeCallbacks.SET_MEASURE_POLICY);
                Updaters.set(composerImpl16, currentCompositionLocalMap2, UiNodeCallbacks.SET_LOCALS);
                NodeSetter setCompositeKeyHash2 = UiNodeCallbacks.SET_KEY_HASH;
                // As in the loading column, the key hash is rewritten only on insert or when it
                // differs from the remembered value.
                if (composerImpl16.inserting || !NullChecks.areEqual(composerImpl16.rememberedValue(), compoundKeyHash2)) {
                    ComposeSupport.applyKeyHash(compoundKeyHash2, composerImpl16, compoundKeyHash2, setCompositeKeyHash2);
                }
                ContentInvoker.invokeContent(0, modifierMaterialized2, new SkippableUpdater(composerImpl16), composerImpl16, 2058660585);
                // Children in order: the crown image from a drawable resource, then a sized
                // element, then the upgrade-to-pro text.
                androidx.compose.foundation.a.b(PainterLoader.painterResource(R.drawable.ic_crown_button, composerImpl16), null, null, null, null, 0.0f, null, composerImpl16, 56, 124);
                androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.c.n(modifier, 8), composerImpl16, 6);
                TextViews.text(ContinuationUtils.stringResource(R.string.upgrade_to_pro, composerImpl16), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composerImpl16, 0, 0, 131070);
                // Closes the groups and node opened in this case, in the same order the loading
                // column in invoke uses.
                ComposeSupport.endGroups(composerImpl16, false, true, false, false);
                return;
            }
            case 19: {
                NullChecks.checkParameter(it, "$this$Button");
                if ((changed & 81) == 16) {
                    DefaultComposer composerImpl17 = (DefaultComposer) composer;
                    if (composerImpl17.isSkipping()) {
                        composerImpl17.skipToGroupEnd();
                        return;
                    }
                }
                TextViews.text(ContinuationUtils.stringResource(R.string.buy_now, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            }
            case 20: {
                // Cases 20 and the default null-check a TextButton receiver rather than a Button
                // one.
                NullChecks.checkParameter(it, "$this$TextButton");
                if ((changed & 81) == 16) {
                    DefaultComposer composerImpl18 = (DefaultComposer) composer;
                    if (composerImpl18.isSkipping()) {
                        composerImpl18.skipToGroupEnd();
                        return;
                    }
                }
                TextViews.text(ContinuationUtils.stringResource(R.string.tou, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            }
            default: {
                NullChecks.checkParameter(it, "$this$TextButton");
                if ((changed & 81) == 16) {
                    DefaultComposer composerImpl19 = (DefaultComposer) composer;
                    if (composerImpl19.isSkipping()) {
                        composerImpl19.skipToGroupEnd();
                        return;
                    }
                }
                TextViews.text(ContinuationUtils.stringResource(R.string.privacy_policy, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            }
        }
    }
}
