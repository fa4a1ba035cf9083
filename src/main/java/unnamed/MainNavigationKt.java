/*
 * Defines three navigation entries and the main screen composable. MainScreen records which
 * parameters changed in $dirty, and skips the body when nothing changed and the view model was
 * defaulted. Otherwise it resolves or creates MainViewModel from the ViewModelStoreOwner and
 * remembers three boolean flags that show the rate, tutorial and condition dialogs. It then lays
 * out a column whose children share one state from wi5.a and one remembered coroutine scope.
 * Finally it stores an fo holding every argument in the recompose scope.
 */
package unnamed;

import com.ixvator.app.android.ads.AdsManager;
import com.ixvator.app.android.utils.CopyUrlObserver;
import com.ixvator.app.nowatermark.nologo.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class MainNavigationKt {

    /**
     * Each q45 pairs an unselected and a selected drawable with a label, in the order Home,
     * Download, Setting.
     */
    public static final List navItems = Coroutines.Y0(new q45[]{
            new q45(R.drawable.ic_navigation_home, R.drawable.ic_navigation_home_selected, "Home"),
            new q45(R.drawable.ic_navigation_download, R.drawable.ic_navigation_download_selected, "Download"),
            new q45(R.drawable.ic_navigation_setting, R.drawable.ic_navigation_setting_selected, "Setting")
    });

    public static final void MainScreen(ComposeInvokeNoArgs onNavigateUp,
                                        ComposeInvokeNoArgs onNavigateThankYou,
                                        ComposeInvokeNoArgs onPremiumClick,
                                        lx2 onPlayClick,
                                        ComposeInvokeNoArgs onMoreAppClick,
                                        ou4 modifier,
                                        MainViewModel viewModel,
                                        f11 composer,
                                        final int $changed,
                                        final int $default) {
        int changed;
        int changed1;
        int changed2;
        int changed3;
        int changed4;
        int changed5;
        MainViewModel mainViewModel;

        // All five callbacks must be non-null; a null one throws before any composer work.
        Intrinsics.checkNotNullParameter(onNavigateUp, "onNavigateUp");
        Intrinsics.checkNotNullParameter(onNavigateThankYou, "onNavigateThankYou");
        Intrinsics.checkNotNullParameter(onPremiumClick, "onPremiumClick");
        Intrinsics.checkNotNullParameter(onPlayClick, "onPlayClick");
        Intrinsics.checkNotNullParameter(onMoreAppClick, "onMoreAppClick");
        x11 $composer = (x11) composer;
        $composer.d0(912107745);
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            changed = $composer.h(onNavigateUp) ? 4 : 2;
            $dirty |= changed;
        }

        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            changed1 = $composer.h(onNavigateThankYou) ? 32 : 16;
            $dirty |= changed1;
        }

        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            changed2 = $composer.h(onPremiumClick) ? 256 : 128;
            $dirty |= changed2;
        }

        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            changed3 = $composer.h(onPlayClick) ? 2048 : 1024;
            $dirty |= changed3;
        }

        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & '\uE000') == 0) {
            changed4 = $composer.h(onMoreAppClick) ? 16384 : 8192;
            $dirty |= changed4;
        }

        ou4 currentModifier = modifier;
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else if ((458752 & $changed) == 0) {
            changed5 = $composer.f(modifier) ? 131072 : 65536;
            $dirty |= changed5;
        }

        // The view model slot is marked only when it is defaulted; a passed-in view model is never
        // compared.
        if (($default & 64) != 0) {
            $dirty |= 524288;
        }

        // Skipping needs a defaulted view model, C() to allow it, and the masked bits to equal
        // 599186, which requires bit 0 clear and each slot to read as unchanged. For the first
        // parameter, 2 (same) and 6 (defaulted) both leave 2 after masking with 10, while 4
        // (changed) leaves 8 and blocks the skip.
        if (($default & 64) == 64 && ($dirty & 2995931) == 599186 && $composer.C()) {
            $composer.W();
            mainViewModel = viewModel;
        } else {
            $composer.Y();
            lu4 emptyModifier = lu4.c;
            MainViewModel resolvedViewModel;
            // With $changed bit 0 set and B() false, defaults are not recomputed and the passed
            // view model is kept as is.
            if (($changed & 1) != 0 && !$composer.B()) {
                $composer.W();
                if (($default & 64) != 0) {
                    // -3670017 is ~(7 << 19), which clears bits 19 to 21, the view model's slot,
                    // once it has been resolved.
                    $dirty &= -3670017;
                }
                resolvedViewModel = viewModel;
            } else {
                if (($default & 32) != 0) {
                    currentModifier = emptyModifier;
                }
                if (($default & 64) != 0) {
                    $composer.c0(-1614864554);
                    // Without an owner from the composer the view model cannot be created, so this
                    // throws IllegalStateException.
                    qa8 owner = sd4.a($composer);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }

                    mf1 extras = CoroutineContexts.G(owner, $composer);
                    bp6 scope = p04.a($composer);
                    ja8 created = ke1.K(ob6.a(MainViewModel.class), owner.getViewModelStore(), null, extras, null, scope, null);
                    $composer.u(false);
                    resolvedViewModel = (MainViewModel) created;
                    $dirty &= -3670017;
                } else {
                    resolvedViewModel = viewModel;
                }
            }

            $composer.v();
            // ContinuationUtils.w turns the view model's g into a state read during composition;
            // fields a, b and c of its yi4 value are used further down.
            ba7 uiState = ContinuationUtils.w(resolvedViewModel.g, $composer);
            eb7 adsManagerLocal = v21.d;
            AdsManager adsManager = (AdsManager) $composer.l(adsManagerLocal);
            ix6 actionHandler = (ix6) $composer.l(v21.a);
            $composer.c0(-492369756);
            // F() returns the slot's stored value, and the y33.v sentinel means the slot is empty.
            // In that case a false flag is created once with uj1.b2 and stored with n0, so later
            // compositions get the same holder back.
            Object rememberedRate = $composer.F();
            e82 emptyValue = y33.v;
            if (rememberedRate == emptyValue) {
                rememberedRate = uj1.b2(Boolean.FALSE);
                $composer.n0(rememberedRate);
            }

            $composer.u(false);
            ry4 showRateDialog = (ry4) rememberedRate;
            $composer.c0(-492369756);
            Object rememberedTutorial = $composer.F();
            if (rememberedTutorial == emptyValue) {
                rememberedTutorial = uj1.b2(Boolean.FALSE);
                $composer.n0(rememberedTutorial);
            }

            $composer.u(false);
            ry4 showTutorialDialog = (ry4) rememberedTutorial;
            // Each conditional block sits in its own group with a distinct key, so the slot layout
            // is the same whether or not its dialog is shown.
            $composer.c0(1744916902);
            if (((Boolean) showRateDialog.getValue()).booleanValue()) {
                h15 adLoaderState = (h15) ContinuationUtils.w(((AdsManager) $composer.l(adsManagerLocal)).getPendingAdLoader().j, $composer).getValue();
                $composer.c0(1157296644);
                // Each lambda is remembered against its flag: a new k70 is built only when f()
                // reports the flag changed or the slot is empty.
                boolean rateChanged = $composer.f(showRateDialog);
                Object dismissRate = $composer.F();
                if (rateChanged || dismissRate == emptyValue) {
                    dismissRate = new k70(showRateDialog, 2);
                    $composer.n0(dismissRate);
                }

                $composer.u(false);
                ComposeInvokeNoArgs onDismiss = (ComposeInvokeNoArgs) dismissRate;
                $composer.c0(1157296644);
                boolean tutorialChanged = $composer.f(showTutorialDialog);
                Object showTutorial = $composer.F();
                if (tutorialChanged || showTutorial == emptyValue) {
                    showTutorial = new k70(showTutorialDialog, 3);
                    $composer.n0(showTutorial);
                }

                $composer.u(false);
                // Within this body, onNavigateUp and onNavigateThankYou are used only inside this
                // di4 together with adsManager.
                ic0.b(adLoaderState, onDismiss, (ComposeInvokeNoArgs) showTutorial, new di4(adsManager, onNavigateUp, onNavigateThankYou, 8), $composer, 0);
            }

            $composer.u(false);
            $composer.c0(1744917534);
            if (((Boolean) showTutorialDialog.getValue()).booleanValue()) {
                $composer.c0(1157296644);
                boolean tutorialChanged = $composer.f(showTutorialDialog);
                Object dismissTutorial = $composer.F();
                if (tutorialChanged || dismissTutorial == emptyValue) {
                    dismissTutorial = new k70(showTutorialDialog, 4);
                    $composer.n0(dismissTutorial);
                }

                $composer.u(false);
                uj1.W((ComposeInvokeNoArgs) dismissTutorial, new z43(actionHandler, 4), new z43(actionHandler, 5), $composer, 0);
            }

            $composer.u(false);
            $composer.c0(1157296644);
            boolean rateChanged = $composer.f(showRateDialog);
            Object onBack = $composer.F();
            if (rateChanged || onBack == emptyValue) {
                onBack = new k70(showRateDialog, 7);
                $composer.n0(onBack);
            }

            $composer.u(false);
            // kz7.a gets true and a lambda remembered against showRateDialog, not against
            // onNavigateUp.
            kz7.a(true, (ComposeInvokeNoArgs) onBack, $composer, 6, 0);
            $composer.c0(-492369756);
            Object rememberedCondition = $composer.F();
            if (rememberedCondition == emptyValue) {
                rememberedCondition = uj1.b2(Boolean.FALSE);
                $composer.n0(rememberedCondition);
            }

            $composer.u(false);
            ry4 showConditionDialog = (ry4) rememberedCondition;
            $composer.c0(1744917937);
            if (((Boolean) showConditionDialog.getValue()).booleanValue()) {
                $composer.c0(1157296644);
                boolean conditionChanged = $composer.f(showConditionDialog);
                Object dismissCondition = $composer.F();
                if (conditionChanged || dismissCondition == emptyValue) {
                    dismissCondition = new k70(showConditionDialog, 5);
                    $composer.n0(dismissCondition);
                }

                $composer.u(false);
                CoroutineContexts.n(null, (ComposeInvokeNoArgs) dismissCondition, null, $composer, 0, 5);
            }

            $composer.u(false);
            ou4 mod = androidx.compose.foundation.layout.c.d(currentModifier);
            Intrinsics.checkNotNullParameter(mod, "<this>");
            ou4 mainMod = kz7.j0(mod, ig.o, new vh(11));
            $composer.c0(-483455358);
            hu verticalArrangement = nu.a;
            wl4 columnMeasurePolicy = pv0.a(y33.m, $composer);
            $composer.c0(-1323940314);
            int compositeKeyHash = $composer.N;
            wm5 localMap = $composer.o();
            ComposeModifier.Companion.getClass();
            mm6 factory = b11.b;
            qy0 measureBlocks = androidx.compose.ui.layout.a.n(mainMod);
            // The column node can be emitted only when the composer's applier is an au; otherwise
            // sn3.d1 is called and the method goes no further.
            if (!($composer.a instanceof au)) {
                sn3.d1();
                throw null;
            }

            $composer.f0();
            // When M is true the composer is inserting, so the node is created from factory;
            // otherwise p0() reuses the existing one.
            if ($composer.M) {
                $composer.n(factory);
            } else {
                $composer.p0();
            }

            uj1.u2($composer, columnMeasurePolicy, b11.f);
            uj1.u2($composer, localMap, b11.e);
            d68 setCompositeKeyHash = b11.i;
            // The composite key hash is written only on insertion or when the stored value differs
            // from it.
            if ($composer.M || !Intrinsics.areEqual($composer.F(), compositeKeyHash)) {
                zl.t(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }

            measureBlocks.M(new a17($composer), $composer, 0);
            $composer.c0(2058660585);
            boolean isSensorEnabled = ((yi4) uiState.getValue()).a;
            boolean isLoading = ((yi4) uiState.getValue()).b;
            z43 onActionClick = new z43(actionHandler, 6);
            $composer.c0(1157296644);
            boolean conditionChanged = $composer.f(showConditionDialog);
            Object showCondition = $composer.F();
            if (conditionChanged || showCondition == emptyValue) {
                showCondition = new k70(showConditionDialog, 6);
                $composer.n0(showCondition);
            }

            $composer.u(false);
            // ($dirty << 3) & 7168 moves onPremiumClick's change bits from slot 2 (bits 7 to 9) to
            // slot 3 (bits 10 to 12), its position in this call after the three leading arguments.
            CoroutineContexts.b(isSensorEnabled, isLoading, onActionClick, onPremiumClick, (ComposeInvokeNoArgs) showCondition, null, $composer, ($dirty << 3) & 7168, 32);
            $composer.c0(773894976);
            $composer.c0(-492369756);
            // The coroutine scope is built once from kz7.v0's context and is shared by the e42
            // content and the ek effect below.
            Object rememberedScope = $composer.F();
            if (rememberedScope == emptyValue) {
                wa1 context = kz7.v0($composer);
                x21 scopeHolder = new x21(context);
                $composer.n0(scopeHolder);
                rememberedScope = scopeHolder;
            }

            $composer.u(false);
            id1 coroutineScope = ((x21) rememberedScope).c;
            $composer.u(false);
            // This one state object goes to CoroutineContexts.c, the e42 content and the ek
            // effect, so all three see the same value.
            si5 pagerState = wi5.a(si4.d, $composer, 2);
            CoroutineContexts.c(pagerState, q40.E(androidx.compose.foundation.layout.c.d(emptyModifier)), null, null, 0, 0.0F, null, null, false, false, null, null, Coroutines.j0($composer, -1036582950, new oi4(onPremiumClick, onPlayClick, $dirty, onMoreAppClick)), $composer, 100663296, 384, 3836);
            float padding = 16;
            jf7.a(androidx.compose.foundation.layout.a.k(emptyModifier, padding, 8), oj6.a(padding), pu0.e, 0L, 0.0F, 1, null, Coroutines.j0($composer, 1334295602, new e42(14, pagerState, coroutineScope)), $composer, 12779910, 88);
            ba7 clipboardText = ContinuationUtils.w(((CopyUrlObserver) $composer.l(v21.b)).clipboardText, $composer);
            mainViewModel = resolvedViewModel;
            // kz7.q receives the current clipboard string and a qi4 holding the view model and the
            // clipboard state.
            kz7.q((String) clipboardText.getValue(), new qi4(mainViewModel, clipboardText, null), $composer);
            kz7.j(((yi4) uiState.getValue()).c, new ek(coroutineScope, uiState, pagerState, mainViewModel, 7), $composer);
            // Groups close in reverse order of opening: 2058660585 first, then the node with
            // u(true), then -1323940314 and -483455358. Reordering these would unbalance the
            // composer's groups.
            $composer.u(false);
            $composer.u(true);
            $composer.u(false);
            $composer.u(false);
        }

        // w() ends the group opened by d0; when a scope exists it gets an fo holding every
        // argument plus $changed and $default.
        w76 scope = $composer.w();
        if (scope != null) {
            scope.d = new fo(onNavigateUp, onNavigateThankYou, onPremiumClick, onPlayClick, onMoreAppClick, currentModifier, mainViewModel, $changed, $default);
        }
    }
}
