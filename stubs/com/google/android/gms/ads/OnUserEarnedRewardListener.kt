// Stand-in for the Google Mobile Ads SDK: told when the user earned a rewarded ad's reward.
package com.google.android.gms.ads

import com.google.android.gms.ads.rewarded.RewardItem

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(reward: RewardItem)
}
