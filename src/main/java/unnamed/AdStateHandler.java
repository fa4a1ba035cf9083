/*
 * Routes an ad load state into one of the view model's per-screen ad state holders, picked by the
 * integer kind. Kinds are grouped by holder: exit app 0–2, history 3–5, home 6–8, language 9–11,
 * onboarding 12–20, setting 21 and above. Kinds 1, 4, 7, 10, 13, 15, 17 and 22 first apply the
 * state and then, when it is a NoOpCallback, start one more load of that holder's ad unit. That
 * follow-up load is handed a new handler whose kind only applies the state, so the chain stops
 * after one extra load. Callers go through invoke, which casts the argument and returns the void
 * marker.
 */
package unnamed;

import com.ixvator.app.nowatermark.nologo.R;

public final class AdStateHandler extends ComposeLambdaBase implements ComposeInvokeOneArg {
    /**
     * Selects the branch in handle. Any value outside 0–22 falls to the default branch, which
     * behaves like 21.
     */
    public final int kind;
    /**
     * Owns the state holders that get written and the context used to read ad unit ids.
     */
    public final NativeAdViewModel viewModel;

    public AdStateHandler(NativeAdViewModel viewModel, int kind) {
        // Passes 1 to the base class, the same count as invoke's single argument.
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Every branch null-checks loadState before touching a holder, so a null state throws and no
     * holder changes. The "it" and "loadState" names only change the error message.
     */
    public final void handle(AdLoadState loadState) {
        switch (this.kind) {
            case 0:
                NullChecks.checkParameter(loadState, "it");
                // Kind 0 is the follow-up handler that kind 1 creates. It only applies the state
                // and never reloads.
                NativeAdViewModel.applyState(this.viewModel, this.viewModel.exitAppAdState, loadState);
                break;
            case 1:
                NullChecks.checkParameter(loadState, "loadState");
                NativeAdViewModel.applyState(this.viewModel, this.viewModel.exitAppAdState, loadState);
                // The state has already been written to the exit-app holder when this check runs,
                // so the new load starts after the holder shows this result.
                if (loadState instanceof NoOpCallback) {
                    NativeAdViewModel exitAppModel = this.viewModel;
                    // The ad unit id is read from string resources on each call. checkExpression
                    // throws if getString gave back null.
                    String exitAppUnit = exitAppModel.context.getString(R.string.native_ad_exit_app);
                    NullChecks.checkExpression(exitAppUnit, "context.getString(AdPlac…IVE_AD_EXIT_APP.adUnitId)");
                    // The follow-up uses kind 0, so one kind-1 call leads to at most one extra
                    // load.
                    exitAppModel.loadNativeAd(exitAppUnit, true, new AdStateHandler(this.viewModel, 0));
                }
                break;
            case 2:
                NullChecks.checkParameter(loadState, "it");
                // Kind 2 applies the exit-app state exactly like kind 0.
                NativeAdViewModel.applyState(this.viewModel, this.viewModel.exitAppAdState, loadState);
                break;
            case 3:
                NullChecks.checkParameter(loadState, "it");
                // Kind 3 is the apply-only follow-up for kind 4's reload of the history unit.
                NativeAdViewModel.applyState(this.viewModel, this.viewModel.historyAdState, loadState);
                break;
            case 4:
                NullChecks.checkParameter(loadState, "loadState");
                NativeAdViewModel.applyState(this.viewModel, this.viewModel.historyAdState, loadState);
                if (loadState instanceof NoOpCallback) {
                    NativeAdViewModel historyModel = this.viewModel;
                    String historyUnit = historyModel.context.getString(R.string.native_ad_download_history);
                    NullChecks.checkExpression(historyUnit, "context.getString(AdPlac…TIVE_AD_HISTORY.adUnitId)");
                    // Same reload pattern as kind 1, for the history unit. Kind 3 applies the
                    // result without reloading again.
                    historyModel.loadNativeAd(historyUnit, true, new AdStateHandler(this.viewModel, 3));
                }
                break;
            case 5:
                NullChecks.checkParameter(loadState, "it");
                // Kind 5 applies the history state exactly like kind 3.
                NativeAdViewModel.applyState(this.viewModel, this.viewModel.historyAdState, loadState);
                break;
            case 6:
                NullChecks.checkParameter(loadState, "it");
                // Kind 6 is the apply-only follow-up that kind 7 creates.
                NativeAdViewModel.applyState(this.viewModel, this.viewModel.homeAdState, loadState);
                break;
            case 7:
                NullChecks.checkParameter(loadState, "loadState");
                NativeAdViewModel.applyState(this.viewModel, this.viewModel.homeAdState, loadState);
                if (loadState instanceof NoOpCallback) {
                    NativeAdViewModel homeModel = this.viewModel;
                    String homeUnit = homeModel.context.getString(R.string.native_ad_home);
                    NullChecks.checkExpression(homeUnit, "context.getString(AdPlac….NATIVE_AD_HOME.adUnitId)");
                    // Reloads the home unit once, with kind 6 receiving the result.
                    homeModel.loadNativeAd(homeUnit, true, new AdStateHandler(this.viewModel, 6));
                }
                break;
            case 8:
                NullChecks.checkParameter(loadState, "it");
                // Kind 8 applies the home state exactly like kind 6.
                NativeAdViewModel.applyState(this.viewModel, this.viewModel.homeAdState, loadState);
                break;
            case 9:
                NullChecks.checkParameter(loadState, "it");
                // Kind 9 is the apply-only follow-up that kind 10 creates.
                NativeAdViewModel.applyState(this.viewModel, this.viewModel.languageAdState, loadState);
                break;
            case 10:
                NullChecks.checkParameter(loadState, "loadState");
                NativeAdViewModel.applyState(this.viewModel, this.viewModel.languageAdState, loadState);
                if (loadState instanceof NoOpCallback) {
                    NativeAdViewModel languageModel = this.viewModel;
                    String languageUnit = languageModel.context.getString(R.string.native_language);
                    NullChecks.checkExpression(languageUnit, "context.getString(AdPlac…NATIVE_LANGUAGE.adUnitId)");
                    // Reloads the language unit once, with kind 9 receiving the result.
                    languageModel.loadNativeAd(languageUnit, true, new AdStateHandler(this.viewModel, 9));
                }
                break;
            case 11:
                NullChecks.checkParameter(loadState, "it");
                NativeAdViewModel.applyState(this.viewModel, this.viewModel.languageAdState, loadState);
                break;
            case 12:
                NullChecks.checkParameter(loadState, "it");
                // The onboarding kinds 12–20 all write through applyOnboardingState instead of
                // applyState.
                NativeAdViewModel.applyOnboardingState(this.viewModel, this.viewModel.onboardingAdState, loadState);
                break;
            case 13:
                NullChecks.checkParameter(loadState, "loadState");
                NativeAdViewModel.applyOnboardingState(this.viewModel, this.viewModel.onboardingAdState, loadState);
                if (loadState instanceof NoOpCallback) {
                    NativeAdViewModel onboardingModel = this.viewModel;
                    String onboardingUnit = onboardingModel.context.getString(R.string.native_onboarding);
                    NullChecks.checkExpression(onboardingUnit, "context.getString(AdPlac…TIVE_ONBOARDING.adUnitId)");
                    // Kinds 13, 15 and 17 repeat this reload on the same onboarding unit, with
                    // kinds 12, 14 and 16 as their apply-only follow-ups.
                    onboardingModel.loadNativeAd(onboardingUnit, true, new AdStateHandler(this.viewModel, 12));
                }
                break;
            case 14:
                NullChecks.checkParameter(loadState, "it");
                NativeAdViewModel.applyOnboardingState(this.viewModel, this.viewModel.onboardingAdState, loadState);
                break;
            case 15:
                NullChecks.checkParameter(loadState, "loadState");
                NativeAdViewModel.applyOnboardingState(this.viewModel, this.viewModel.onboardingAdState, loadState);
                if (loadState instanceof NoOpCallback) {
                    NativeAdViewModel onboardingModel2 = this.viewModel;
                    String onboardingUnit2 = onboardingModel2.context.getString(R.string.native_onboarding);
                    NullChecks.checkExpression(onboardingUnit2, "context.getString(AdPlac…TIVE_ONBOARDING.adUnitId)");
                    onboardingModel2.loadNativeAd(onboardingUnit2, true, new AdStateHandler(this.viewModel, 14));
                }
                break;
            case 16:
                NullChecks.checkParameter(loadState, "it");
                NativeAdViewModel.applyOnboardingState(this.viewModel, this.viewModel.onboardingAdState, loadState);
                break;
            case 17:
                NullChecks.checkParameter(loadState, "loadState");
                NativeAdViewModel.applyOnboardingState(this.viewModel, this.viewModel.onboardingAdState, loadState);
                if (loadState instanceof NoOpCallback) {
                    NativeAdViewModel onboardingModel3 = this.viewModel;
                    String onboardingUnit3 = onboardingModel3.context.getString(R.string.native_onboarding);
                    NullChecks.checkExpression(onboardingUnit3, "context.getString(AdPlac…TIVE_ONBOARDING.adUnitId)");
                    onboardingModel3.loadNativeAd(onboardingUnit3, true, new AdStateHandler(this.viewModel, 16));
                }
                break;
            case 18:
                NullChecks.checkParameter(loadState, "it");
                // Kinds 18, 19 and 20 only apply the onboarding state and never reload.
                NativeAdViewModel.applyOnboardingState(this.viewModel, this.viewModel.onboardingAdState, loadState);
                break;
            case 19:
                NullChecks.checkParameter(loadState, "it");
                NativeAdViewModel.applyOnboardingState(this.viewModel, this.viewModel.onboardingAdState, loadState);
                break;
            case 20:
                NullChecks.checkParameter(loadState, "it");
                NativeAdViewModel.applyOnboardingState(this.viewModel, this.viewModel.onboardingAdState, loadState);
                break;
            case 21:
                NullChecks.checkParameter(loadState, "it");
                // Kind 21 is the apply-only follow-up that kind 22 creates.
                NativeAdViewModel.applyState(this.viewModel, this.viewModel.settingAdState, loadState);
                break;
            case 22:
                NullChecks.checkParameter(loadState, "loadState");
                NativeAdViewModel.applyState(this.viewModel, this.viewModel.settingAdState, loadState);
                if (loadState instanceof NoOpCallback) {
                    NativeAdViewModel settingModel = this.viewModel;
                    String settingUnit = settingModel.context.getString(R.string.native_ad_setting);
                    NullChecks.checkExpression(settingUnit, "context.getString(AdPlac…TIVE_AD_SETTING.adUnitId)");
                    // Reloads the setting unit once, with kind 21 receiving the result.
                    settingModel.loadNativeAd(settingUnit, true, new AdStateHandler(this.viewModel, 21));
                }
                break;
            default:
                // Any kind other than 0–22 writes to the setting holder, the same as kind 21.
                NullChecks.checkParameter(loadState, "it");
                NativeAdViewModel.applyState(this.viewModel, this.viewModel.settingAdState, loadState);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not an AdLoadState throws ClassCastException here, before any holder
        // changes.
        handle((AdLoadState) obj);
        return VoidResult.INSTANCE;
    }
}
