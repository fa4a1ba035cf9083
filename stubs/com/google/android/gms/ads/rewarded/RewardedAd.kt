// Stand-in for the Google Mobile Ads SDK: a rewarded ad (a placeholder here). Showing it runs the
// callbacks of an ad shown to its end: the reward is earned, then the ad closes.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.PlaceholderFullScreenAd

class RewardedAd(adUnitId: String) : PlaceholderFullScreenAd(adUnitId) {
    fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        show(activity)
        // Grants a fixed 1 "reward" unless the activity is finishing, while the SDK's reward comes
        // from the ad unit.
        if (!activity.isFinishing) listener.onUserEarnedReward(RewardItem(1, "reward"))
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) =
            deliver(adUnitId, RewardedAd(adUnitId), callback::onAdLoaded, callback::onAdFailedToLoad)
    }
}

abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()

class RewardItem(val amount: Int, val type: String)
