/*
 * Extension functions on HomeViewModel that the Home page's dialogs call. Confirming a download
 * chooses between the permission check and startDownload. Saving closes its dialog, hands the info
 * to saveMedia and marks the item COMPLETED. The ad flow closes the limit dialog, then waits
 * twice, first for the load and then for the show, before SessionManager grants downloads.
 */
package unnamed

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.ixvator.app.nowatermark.nologo.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

// What the Home page's dialogs do, beside the view model's own calls.

fun HomeViewModel.dismissDialog(dialog: HomeDialog) = uiState.update { it.withoutDialog(dialog) }

/** The download dialogs' confirm; a link with pictures only goes through the storage permission check. */
fun HomeViewModel.confirmDownload(item: DownloadItemUiState, option: MediaOption?, isAudio: Boolean, isHd: Boolean) {
    // An empty or missing pictures list also passes none, so a link with nothing listed takes the
    // permission route too.
    if (option == null && !isAudio && !isHd && item.downloadInfo?.images.orEmpty().none { it.isVideo }) {
        downloadWithPermissionCheck(item.url)
    } else {
        startDownload(item, option, isAudio, isHd)
    }
}

/** The save dialog's confirm: the download goes to the history. */
fun HomeViewModel.saveDownload(dialog: SaveVideoDialog) {
    dismissDialog(dialog)
    saveMedia(dialog.downloadInfo)
    uiState.update {
        HomeUiState.`updateItem$default`(it, dialog.downloadInfo.url, null, DownloadState.COMPLETED, null, null, null, null, null, null, 0)
    }
    showMessage(MessageType.SUCCESS, R.string.download_succeed_message)
}

/**
 * The limit dialog's "watch ads": shows the rewarded ad (remote unit when remote units are on)
 * and, once its reward is earned, grants the day's extra downloads.
 */
suspend fun HomeViewModel.watchAdsForDownloads(activity: Activity) {
    // The limit dialog closes before loading, so a failed load leaves no dialog and no message.
    dismissDialog(SimpleDialog.QUOTA_EXCEEDED)
    val unit = adsManager.adUnitId(activity, AdPlacement.REWARD_LIMIT_DOWNLOAD) { it.rewardLimitDownloadVideo }
    // A load failure resumes with null, and the elvis return then ends the function without
    // granting anything.
    val ad = suspendCancellableCoroutine<RewardedAd?> { continuation ->
        RewardedAd.load(activity, unit, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) = continuation.resume(ad)
            override fun onAdFailedToLoad(loadAdError: LoadAdError) = continuation.resume(null)
        })
    } ?: return
    // Resumes once the ad is dismissed, with whether the reward callback ran before that; a
    // failure to show resumes false.
    val earned = suspendCancellableCoroutine { continuation ->
        var rewarded = false
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = continuation.resume(rewarded)
            override fun onAdFailedToShowFullScreenContent(adError: AdError) = continuation.resume(false)
        }
        // The reward callback only sets the flag; the grant waits until the user closes the ad, so
        // closing it early grants nothing.
        ad.show(activity) { rewarded = true }
    }
    if (earned) {
        sessionManager.grantWatchAdsDownloads()
    }
}
