/*
 * Coroutine block that shows a download ad and then requests a rewarded ad for the
 * REWARD_LIMIT_DOWNLOAD placement. It passes the captured handler, result state, result
 * composable, resources and completion callback into a DownloadAdCallback, which goes to the ads
 * manager. invoke builds a fresh copy through create and runs its body at once. The body never
 * suspends and always returns Unit.
 */
package unnamed;

import android.content.res.Resources;

import com.ixvator.app.android.ads.AdsManager;

public final class ShowRewardedAdSuspend extends SuspendingBlock implements ComposeInvokeTwoArgs {
    public final AdsManager $adsManager;
    public final RewardedHandler $onRewarded;
    public final ResultState $currentResultState;
    public final ComposeInvokeTwoArgs $showResultComposable;
    public final Resources $resources;
    public final ComposeInvokeOneArg $onComplete;

    public ShowRewardedAdSuspend(AdsManager adsManager, RewardedHandler rewardedHandler, ResultState resultState, ComposeInvokeTwoArgs composeInvokeTwoArgs, Resources resources, ComposeInvokeOneArg onComplete, Resumable continuation) {
        super(2, continuation);
        this.$adsManager = adsManager;
        this.$onRewarded = rewardedHandler;
        this.$currentResultState = resultState;
        this.$showResultComposable = composeInvokeTwoArgs;
        this.$resources = resources;
        this.$onComplete = onComplete;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        // Each start gets a new instance with the same captured values, so no continuation is
        // shared between runs.
        return new ShowRewardedAdSuspend(this.$adsManager, this.$onRewarded, this.$currentResultState, this.$showResultComposable, this.$resources, this.$onComplete, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowRewardedAdSuspend showRewardedAdSuspend = (ShowRewardedAdSuspend) create((LaunchScope) obj, (Resumable) obj2);
        UnitResult unit = UnitResult.INSTANCE;
        showRewardedAdSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the value delivered on resume is a failure, before any ad work begins.
        ResultChecks.throwOnFailure(obj);
        DownloadAdCallback callback = new DownloadAdCallback(this.$onRewarded, this.$currentResultState, this.$showResultComposable, this.$resources, this.$onComplete, 1);
        AdsManager adsManager = this.$adsManager;
        adsManager.showDownloadAd(callback);
        // The rewarded request follows showDownloadAd, so the ads manager already holds the
        // callback when the request is made.
        adsManager.getRewardedAdManager().request(AdPlacement.REWARD_LIMIT_DOWNLOAD);
        return UnitResult.INSTANCE;
    }
}
