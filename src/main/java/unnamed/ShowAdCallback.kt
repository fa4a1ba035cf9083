/*
 * Bridges the interstitial's full-screen callbacks to a suspended caller: either outcome clears
 * the resume-ad flag and resumes the waiting coroutine with whether the ad was dismissed.
 */
package unnamed

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.ixvator.app.android.ads.OpenAdsManager
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Ends the splash interstitial: true when it was shown and closed, false when it could not show. */
class ShowAdCallback(
    private val openAdsManager: OpenAdsManager,
    private val continuation: CancellableContinuation<Boolean>,
    private val kind: Int,
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() = finish(true)

    override fun onAdFailedToShowFullScreenContent(adError: AdError) = finish(false)

    private fun finish(shown: Boolean) {
        openAdsManager.isResumeAdShowing = false
        // Only kind 0 drops the stored interstitial; other kinds leave it in place.
        if (kind == 0) openAdsManager.interstitialAd = null
        // Skipped once the continuation is no longer active, so a cancelled wait or a second
        // callback is never resumed.
        if (continuation.isActive) continuation.resume(shown)
    }
}
