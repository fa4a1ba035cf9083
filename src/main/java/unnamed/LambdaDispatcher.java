/*
 * Implements one three-argument function whose branch is chosen by kind, with primaryData and
 * secondaryData cast to whatever that branch needs. Kinds 0 to 2 pass the receiver and composer to
 * createModifier, which switches on the same kind to build and remember a modifier. Kind 3 sets a
 * typeface span on a Spannable, and the other kinds emit composable UI. Composer groups are opened
 * and closed in matched pairs and remembered objects live in the composer's slots, so the order of
 * these calls must stay the same across compositions.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import com.ixvator.app.nowatermark.nologo.R;

/** Composable lambdas and modifier factories, selected by {@link #kind}. */
public final class LambdaDispatcher extends ComposeLambdaBase implements ThreeArgFunction {

	/**
	 * In invoke, values other than 0 to 6 all reach the default branch; in createModifier, values
	 * other than 0 and 1 reach its default.
	 */
	public final int kind;
	public final Object primaryData;
	public final Object secondaryData;

	public LambdaDispatcher(int kind, Object primaryData, Object secondaryData) {
		super(3);
		this.kind = kind;
		this.primaryData = primaryData;
		this.secondaryData = secondaryData;
	}

	@Override
	public final Object invoke(Object arg1, Object arg2, Object arg3) {
		EmptyModifier empty = EmptyModifier.INSTANCE;
		Unit unit = Unit.INSTANCE;
		// OR-ed into the change bits when composer.changed reports a parameter unchanged; 4 marks
		// it changed.
		int unchangedFlag = 2;
		int kind = this.kind;
		Object secondaryData = this.secondaryData;
		Object primaryData = this.primaryData;

		switch (kind) {

			case 0: {
				UiModifier composed = (UiModifier) arg1;
				Composer composer = (Composer) arg2;
				((Number) arg3).intValue();
				// arg3 is unused by the modifier branches; the cast above only requires it to be a
				// Number.
				return createModifier(composed, composer);
			}

			case 1: {
				UiModifier composed = (UiModifier) arg1;
				Composer composer = (Composer) arg2;
				((Number) arg3).intValue();
				return createModifier(composed, composer);
			}

			case 2: {
				UiModifier composed = (UiModifier) arg1;
				Composer composer = (Composer) arg2;
				((Number) arg3).intValue();
				return createModifier(composed, composer);
			}

			case 3: {
				SpanStyle spanStyle = (SpanStyle) arg1;
				int start = ((Number) arg2).intValue();
				int end = ((Number) arg3).intValue();

				Checks.checkNotNullParameter(spanStyle, "spanStyle");

				// Here primaryData is the text to style and secondaryData resolves family, weight,
				// style and synthesis to a Typeface.
				Spannable spannable = (Spannable) primaryData;

				FourArgFunction fontTypefaceResolver = (FourArgFunction) secondaryData;

				// Missing attributes fall back before resolving: DEFAULT weight, style tag 0 and
				// synthesis tag 1, so the resolver never gets a null weight or tag.
				FontWeight fontWeight = spanStyle.fontWeight;
				if (fontWeight == null) {
					fontWeight = FontWeight.DEFAULT;
				}

				FontStyle fontStyle = spanStyle.fontStyle;
				int fontStyleTag = fontStyle != null ? fontStyle.value : 0;

				FontStyle fontStyle2 = new FontStyle(fontStyleTag);
				FontSynthesis fontSynthesis = spanStyle.fontSynthesis;

				int fontSynthesisTag = fontSynthesis != null ? fontSynthesis.value : 1;
				Typeface fontTypeface = (Typeface) fontTypefaceResolver.invoke(spanStyle.fontFamily, fontWeight, fontStyle2, new FontSynthesis(fontSynthesisTag));

				// 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
				// start..end does not take the typeface.
				spannable.setSpan(new CustomTypefaceSpan(fontTypeface), start, end, 33);
				return unit;
			}

			case 4: {
				CardItem searchRequest = (CardItem) arg1;
				Composer composer = (Composer) arg2;
				int bits = ((Number) arg3).intValue();

				Checks.checkNotNullParameter(searchRequest, "data");

				// If the caller left the 14 bits clear, the composer compares searchRequest
				// itself: 4 if it differs from last composition, 2 if not.
				if ((bits & 14) == 0) bits |= (((ComposerImpl) composer).changed(searchRequest) ? 4 : unchangedFlag);

				// nothing changed: skip when the composer allows it
				if ((bits & 91) == 18) {
					// Example: bits 18 (2 unchanged plus 16) masks to 18 and may skip, while 20 (4
					// changed plus 16) masks to 16 and recomposes.
					ComposerImpl rc = (ComposerImpl) composer;
					if (rc.isSkipping()) {
						rc.skipToGroupEnd();
						return unit;
					}
				}

				ComposerImpl rc = (ComposerImpl) composer;
				rc.startGroup(954336259);

				// The state is read inside the composition, so a new ScreenState recomposes this
				// branch.
				ScreenState searchState = (ScreenState) ((State) secondaryData).getValue();

				ErrorInfo error = searchState.error;
				LoadStatus errorType = error == null ? null : error.status;

				// Only an error whose status is ERROR uses the palette's error colour; no error or
				// any other status leaves ColorDefaults.DEFAULT.
				long errorCardColor = (errorType == LoadStatus.ERROR) ? ((ColorPalette) rc.consume(ColorLocals.CURRENT)).errorColor() : ColorDefaults.DEFAULT;

				rc.endGroup(false);

				UiModifier padding = androidx.compose.foundation.layout.a.j(empty, 16);
				ClickTarget onRetry = (ClickTarget) primaryData;
				rc.startGroup(1157296644);
				boolean changed = rc.changed(onRetry);

				Object value = rc.rememberedValue();

				// The click lambda is rebuilt only when onRetry changes or on first composition,
				// when the slot still holds EMPTY; otherwise the stored one is reused.
				if (changed || (value == ComposeConstants.EMPTY)) {
					value = new ClickLambda(onRetry, 0);
					rc.updateRememberedValue(value);
				}
				rc.endGroup(false);

				UiModifier combined = androidx.compose.foundation.a.j(padding, (NoArgFunction) value);

				Cards.card(combined, null, null, false, null, errorCardColor, 0L, 0L, 0L,
						ComposeWidgets.composableLambda(rc, 760576133, new CardContentLambda(searchRequest, 0)), rc, 805306368, 478);
				return unit;
			}

			case 5: {
				LazyItemScope item = (LazyItemScope) arg1;
				Composer composer = (Composer) arg2;
				int bits = ((Number) arg3).intValue();

				Checks.checkNotNullParameter(item, "$this$item");

				// item is never compared; among bits 1, 16 and 64 only 16 may be set to skip, so
				// 16 may skip while 17 or 80 recomposes.
				if ((bits & 81) == 16) {
					ComposerImpl rc = (ComposerImpl) composer;
					if (rc.isSkipping()) {
						rc.skipToGroupEnd();
						return unit;
					}
				}

				Summary summary = (Summary) ((State) secondaryData).getValue();
				ComposeWidgets.summaryView(summary, ((ScreenState) primaryData).details,
						androidx.compose.foundation.layout.a.n(empty, 0.0F, 12, 0.0F, 0.0F, 13),
						composer, 384, 0);
				return unit;
			}

			case 6: {
				NavigationBarScope navigationBar = (NavigationBarScope) arg1;
				Composer composer = (Composer) arg2;
				int bits = ((Number) arg3).intValue();

				Checks.checkNotNullParameter(navigationBar, "$this$NavigationBar");

				if ((bits & 14) == 0) bits |= (((ComposerImpl) composer).changed(navigationBar) ? 4 : unchangedFlag);

				if ((bits & 91) == 18) {
					ComposerImpl rc = (ComposerImpl) composer;
					if (rc.isSkipping()) {
						rc.skipToGroupEnd();
						return unit;
					}
				}

				Iterable navItems = (Iterable) NavigationItems.ENTRIES;
				PagerState pagerState = (PagerState) primaryData;
				CoroutineScope coroutineScope = (CoroutineScope) secondaryData;
				// index counts entries from 0 and is compared with currentPage(), so the entry
				// order must match the pager's page order.
				int index = 0;

				for (Object entry : navItems) {
					int i = index + 1;
					// A negative index would mean the int counter wrapped past Integer.MAX_VALUE;
					// that throws rather than highlighting the wrong entry.
					if (index < 0) {
						ComposeWidgets.throwIndexOverflow();
						throw null;
					}

					NavItem navItem = (NavItem) entry;
					boolean isHighlighted = (pagerState.currentPage() == index);
					long textColor = Palette.NEUTRAL;

					NavItemColors itemColors = ComposeWidgets.navItemColors(
						androidx.compose.ui.graphics.a.c(4278224382L),
						androidx.compose.ui.graphics.a.c(4278224382L),
						textColor, composer, 120
					);

					// Each click lambda captures its own index, so tapping the third entry targets
					// page 2.
					PageSelectLambda navClick = new PageSelectLambda(coroutineScope, pagerState, index, 1);

					NavigationBars.item(
						navigationBar, isHighlighted, navClick,
						ComposeWidgets.composableLambda(composer, 510186944, new NavIconLambda(isHighlighted, navItem, 1)),
						null, false,
						ComposeWidgets.composableLambda(composer, -1434362365, new ItemLambdas(navItem, 11)),
						false, itemColors,
						null, composer, (bits & 14) | 0x180c00, 344
					);
					index = i;
				}
				return unit;
			}

			default: {
				PaddingValues paddingValues = (PaddingValues) arg1;
				Composer composer = (Composer) arg2;
				int bits = ((Number) arg3).intValue();

				Checks.checkNotNullParameter(paddingValues, "paddingValues");

				if ((bits & 14) == 0) bits |= (((ComposerImpl) composer).changed(paddingValues) ? 4 : unchangedFlag);
				if ((bits & 91) == 18) {
					ComposerImpl rc = (ComposerImpl) composer;
					if (rc.isSkipping()) {
						rc.skipToGroupEnd();
						return unit;
					}
				}

				UiModifier scaffoldModifier = androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.a.i((UiModifier) primaryData, paddingValues));

				SplashState patternState = (SplashState) secondaryData;
				ComposerImpl rc = (ComposerImpl) composer;
				rc.startGroup(733328855);

				// The measure policy is obtained first because it is set on the node right after
				// the node is created or reused.
				MeasurePolicy measurePolicy = BoxLayouts.rememberMeasurePolicy(ComposeConstants.DEFAULT_ALIGNMENT, false, rc);

				rc.startGroup(-1323940314);

				int compositionLocalMapWrapper = rc.compoundKeyHash;

				LocalMap stateHolder = rc.currentLocalMap();

				UiNode.COMPANION.getClass();
				NodeFactory factory = UiNodeSetters.CONSTRUCTOR;

				ContentMaterializer stateAccessor = androidx.compose.ui.layout.a.n(scaffoldModifier);

				// Emitting a layout node requires a NodeApplier; any other applier ends in
				// invalidApplier, and throw null stops the method if that call returns.
				if (!(rc.applier instanceof NodeApplier)) {
					ComposeErrors.invalidApplier();
					throw null;
				}

				// emit the box node, creating it on first composition
				rc.startNode();
				// A node is created only while inserting; on recomposition the existing node is
				// reused and the updates below apply to it.
				if (rc.inserting) rc.createNode(factory);
				else rc.useNode();

				StateUtils.update(rc, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY);
				StateUtils.update(rc, stateHolder, UiNodeSetters.SET_LOCAL_MAP);

				KeyHashSetter localMapHandler = UiNodeSetters.SET_KEY_HASH;
				// compositionLocalMapWrapper holds rc.compoundKeyHash; it is written only on
				// insertion or when the remembered value differs, avoiding a write on every
				// recomposition.
				if (rc.inserting || !Checks.areEqual(rc.rememberedValue(), compositionLocalMapWrapper))
					GroupUtils.updateKeyHash(compositionLocalMapWrapper, rc, compositionLocalMapWrapper, localMapHandler);

				MaterializerUtils.invokeContent(0, stateAccessor, new SkippableComposer(rc), rc, 2058660585);
				androidx.compose.foundation.layout.b layout = androidx.compose.foundation.layout.b.a;

				// Three children follow in order: background image, icon at ICON_ALIGNMENT, then
				// the label from patternState at TEXT_ALIGNMENT.
				Painter backgroundRes = ComposeHelpers.painterResource(R.drawable.bg_splash_screen, rc);
				UiModifier bgModifierBase = layout.a(ComposeConstants.BACKGROUND_ALIGNMENT);
				UiModifier bgModifier = androidx.compose.foundation.layout.c.d(bgModifierBase);
				ContentScaleMode contentScale = ComposeConstants.CONTENT_SCALE;

				androidx.compose.foundation.a.b(backgroundRes, null, bgModifier, null, contentScale, 0.0F, null, rc, 0x6038, 0x68);

				Painter iconRes = ComposeHelpers.painterResource(R.drawable.ic_splash_screen, rc);

				UiModifier iconModifierBase = layout.a(ComposeConstants.ICON_ALIGNMENT);
				UiModifier iconModifier = androidx.compose.foundation.layout.c.j(iconModifierBase, 147);

				androidx.compose.foundation.a.b(iconRes, null, iconModifier, null, null, 0.0F, null, rc, 56, 0x78);

				UiModifier summaryModifier = layout.a(ComposeConstants.TEXT_ALIGNMENT);
				ComposeWidgets.labelView(patternState.label, summaryModifier, null, null, null, SplashSingletons.CONTENT, rc, 0x30000, 28);
				// Comes after all three children so they are emitted inside the box opened above.
				GroupUtils.endBoxGroups(rc, false, true, false, false);
				return unit;
			}
		}
	}

	/**
	 * Reached from invoke's kinds 0 to 2 with the same kind, so invoke's kind 2 runs the default
	 * branch here; each branch closes its outer group just before returning.
	 */
	public final UiModifier createModifier(UiModifier composed, Composer composer) {
		EmptyMarker empty = ComposeConstants.EMPTY;
		int kind = this.kind;
		Object secondaryData = this.secondaryData;
		Object primaryData = this.primaryData;

		switch (kind) {

			case 0: {
				Checks.checkNotNullParameter(composed, "$this$composed");
				ComposerImpl rc = (ComposerImpl) composer;
				rc.startGroup(-353972293);
				// A null primaryData falls back to DefaultIndication; secondaryData is the
				// interaction source for rememberInstance.
				Indication iconProvider = (Indication) primaryData;
				if (iconProvider == null) {
					iconProvider = DefaultIndication.INSTANCE;
				}
				IndicationInstance icon = iconProvider.rememberInstance((InteractionSource) secondaryData, rc);
				rc.startGroup(1157296644);
				boolean changed = rc.changed(icon);
				Object remembered = rc.rememberedValue();
				// IndicationModifier is rebuilt only when the remembered indication instance
				// changes.
				if (changed || (remembered == empty)) {
					remembered = new IndicationModifier(icon);
					rc.updateRememberedValue(remembered);
				}
				rc.endGroup(false);
				IndicationModifier lhTyped = (IndicationModifier) remembered;
				rc.endGroup(false);

				return lhTyped;
			}

			case 1: {
				Checks.checkNotNullParameter(composed, "$this$composed");
				ComposerImpl rc = (ComposerImpl) composer;
				rc.startGroup(-102778667);
				rc.startGroup(773894976);
				rc.startGroup(-492369756);
				Object rpObj = rc.rememberedValue();
				// The coroutine scope and the glow state are created once, on first composition,
				// with no key, so they persist while this slot stays composed.
				if (rpObj == empty) {
					ScopeContext scopeContext = ComposeHelpers.createScopeContext(rc);
					ScopeHolder scopeHolder = new ScopeHolder(scopeContext);
					rc.updateRememberedValue(scopeHolder);
					rpObj = scopeHolder;
				}
				rc.endGroup(false);
				CoroutineScope coroutineScope = ((ScopeHolder) rpObj).scope;
				rc.endGroup(false);

				rc.startGroup(-492369756);
				Object rpObj2 = rc.rememberedValue();
				if (rpObj2 == empty) {
					rpObj2 = StateUtils.mutableStateOf(null);
					rc.updateRememberedValue(rpObj2);
				}
				rc.endGroup(false);
				MutableState glowState = (MutableState) rpObj2;

				// Keeps the latest primaryData function readable by the gesture block without
				// rebuilding the block.
				MutableState colorState = StateUtils.rememberUpdatedState((OneArgFunction) primaryData, rc);
				MutableInteractionSource interactionSource = (MutableInteractionSource) secondaryData;

				rc.startGroup(511388516);
				// Bitwise | makes both changed calls run every time, keeping slot reads in a fixed
				// order; the dispose lambda is rebuilt when either value changes.
				boolean czChanged = rc.changed(glowState) | rc.changed(interactionSource);

				Object czObj = rc.rememberedValue();
				if (czChanged || czObj == empty) {
					czObj = new DisposeLambdas(11, glowState, interactionSource);
					rc.updateRememberedValue(czObj);
				}
				rc.endGroup(false);
				OneArgFunction onDispose = (OneArgFunction) czObj;

				ComposeHelpers.disposableEffect(interactionSource, onDispose, rc);

				UiModifier combined = PointerInputs.pointerInput(EmptyModifier.INSTANCE, interactionSource,
						new PressGestureBlock(coroutineScope, glowState, interactionSource, colorState, null));

				rc.endGroup(false);
				return combined;
			}

			default: {
				Checks.checkNotNullParameter(composed, "$this$composed");
				ComposerImpl rc = (ComposerImpl) composer;
				rc.startGroup(759876635);
				NoArgFunction targetProvider = (NoArgFunction) primaryData;

				AnimationSpec spec = AnimationDefaults.SPEC;

				rc.startGroup(-1589795249);
				rc.startGroup(-492369756);
				Object frObj = rc.rememberedValue();
				// targetProvider is captured only on first composition; a different primaryData
				// later is not picked up, since this slot has no key.
				if (frObj == empty) {
					frObj = StateUtils.derivedStateOf(targetProvider);
					rc.updateRememberedValue(frObj);
				}
				rc.endGroup(false);

				State targetState = (State) frObj;

				rc.startGroup(-492369756);
				Object clObj = rc.rememberedValue();
				if (clObj == empty) {
					long initialPacked = ((PackedOffset) targetState.getValue()).packed;
					PackedOffset initialValue = new PackedOffset(initialPacked);
					VectorConverter converter = AnimationDefaults.CONVERTER;
					long thresholdPacked = AnimationDefaults.THRESHOLD;
					PackedOffset threshold = new PackedOffset(thresholdPacked);
					clObj = new Animatable(initialValue, converter, threshold, 8);
					rc.updateRememberedValue(clObj);
				}
				rc.endGroup(false);

				Animatable animatable = (Animatable) clObj;

				// The Unit.INSTANCE key never changes, so recomposition never supplies a new key
				// for this effect.
				ComposeHelpers.launchedEffect(Unit.INSTANCE, new AnimateEffect(targetState, animatable, null), rc);

				AnimationState animatedState = animatable.state;
				rc.endGroup(false);

				OneArgFunction modifierFactory = (OneArgFunction) secondaryData;
				rc.startGroup(1157296644);
				boolean changed = rc.changed(animatedState);
				Object lr = rc.rememberedValue();
				// OffsetLambdas is rebuilt only when the animation state object changes;
				// secondaryData then turns it into the returned modifier.
				if (changed || (lr == empty)) {
					lr = new OffsetLambdas(animatedState, 6);
					rc.updateRememberedValue(lr);
				}
				rc.endGroup(false);

				UiModifier modifier = (UiModifier) modifierFactory.invoke(lr);
				rc.endGroup(false);

				return modifier;
			}
		}
	}
}
