/*
 * Keeps the download quota as a state flow that is recomputed from the SettingsStore counts and
 * the remote limit after every change, so observers see the new state at once; refresh runs the
 * daily reset before it recomputes.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The free download limit (remote `plans_limit_download_video`): once the user has saved
 * number_free_download_befor_limit downloads, a limit of type_limit applies (none when type_limit is
 * unset) with number_free_download_daily downloads a day; a watched rewarded ad grants
 * number_free_download_watch_ads more for the day. Pro users skip it (HomeViewModel).
 */
class SessionManager(@JvmField val store: SettingsStore, private val remoteConfig: RemoteConfigAdsManager) {
    /** Whether the limit applies, and the downloads left today. */
    val quota = MutableStateFlow(compute())

    private fun compute(): Pair<Boolean, Int> {
        val limit = remoteConfig.downloadVideoLimit
        val enabled = limit.typeLimit != null && store.getTotalCount() >= (limit.numberFreeDownloadBeforeLimit ?: 0)
        // The remaining count is the daily allowance minus today's count, never below 0: an
        // allowance of 5 with a count of 3 gives 2, and a count of 7 gives 0; a null allowance
        // counts as 0.
        return enabled to ((limit.numberFreeDownloadDaily ?: 0) - store.getCount()).coerceAtLeast(0)
    }

    /** Starts a new day's count when the day changed (DailyResetCheck), and rereads the config. */
    suspend fun refresh() {
        DailyResetCheck(this)
        quota.value = compute()
    }

    fun onDownloadSaved() {
        store.addDownload()
        quota.value = compute()
    }

    fun grantWatchAdsDownloads() {
        // Subtracts the bonus from today's count, so a count of 1 with a bonus of 3 becomes -2,
        // which leaves 5 - (-2) = 7 on a daily allowance of 5.
        store.setCount(store.getCount() - (remoteConfig.downloadVideoLimit.numberFreeDownloadWatchAds ?: 0))
        quota.value = compute()
    }
}

/** The Context the view model checks permissions with. */
class PermissionHelper(@JvmField val context: android.content.Context)
