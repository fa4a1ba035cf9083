// Stand-in for the Google Mobile Ads SDK: callbacks of a full-screen ad.
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdClicked() {}
    open fun onAdImpression() {}
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}
