/*
 * Drives HomeViewModel, taken from the global Koin context, and the HomePage composable against
 * MediaApiStandIn, which is started before every test. Koin is stopped after each test so its
 * global context does not carry over. The first test fetches four links, runs request, confirm and
 * save for three of them, and reads the saved paths from the Media table. The second checks the
 * messages for text without a link and for a failing server. The third renders HomePage past the
 * download limit to check the ad reward and the paid path. The PAUSED looper runs posted
 * main-thread work only when a test idles it.
 */
package com.ixvator.app.android.screen.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.cash.sqldelight.db.QueryResult
import com.android.billingclient.api.Purchase
import com.ixvator.app.android.Screens
import com.ixvator.app.android.screen.premium.BillingClientLifecycle
import com.ixvator.app.network.standin.MediaApiStandIn
import com.ixvator.app.nowatermark.nologo.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.compose.KoinAndroidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLooper
import unnamed.BillingResults
import unnamed.DownloadConfirmDialog
import unnamed.DownloadState
import unnamed.HomeViewModel
import unnamed.MediaDatabase
import unnamed.SaveVideoDialog
import unnamed.SettingsStore
import unnamed.confirmDownload
import unnamed.dismissDialog
import unnamed.saveDownload
import java.io.File

/** Home download against the media API stand-in on loopback. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HomeDownloadTest {
    @Before
    fun server() {
        MediaApiStandIn.start()
    }

    @After
    fun tearDown() = stopKoin()

    private fun viewModel() = GlobalContext.get().get<HomeViewModel>()

    private fun waitFor(what: () -> Boolean) = Screens.waitFor(what)

    @Test
    fun linksDownloadToSavedRows() {
        val vm = viewModel()
        val links = listOf("https://www.tiktok.com/@user/video/7001", "https://x.com/user/status/42", "https://www.facebook.com/watch/99")
        val instagram = "https://www.instagram.com/reel/C5xYt" // a link ends in a letter, a message in a period
        (links + instagram).forEach { vm.fetchDownloadInfo("look: $it.") }
        // Fetching links[0] again, this time bare, must not add an item: after five fetches there
        // are still four items.
        vm.fetchDownloadInfo(links[0])
        waitFor { (links + instagram).all { vm.uiState.value.findItem(it)?.state == DownloadState.READY_TO_DOWNLOAD } }
        assertEquals(4, vm.uiState.value.downloadItems.size)
        vm.uiState.value.findItem(instagram)!!.downloadInfo!!.let { // no title in its answer (the pages show the link)
            assertEquals(null, it.title)
            // The thumbnail name carries the C5xYt id from the reel link.
            assertTrue(it.thumbnail!!.endsWith("/files/insta_C5xYt.jpg"))
        }
        // Gathers the states seen across all three downloads, so DOWNLOADING needs to be caught
        // only once.
        val seen = HashSet<DownloadState>()
        for (link in links) {
            // requestDownload pushes a DownloadConfirmDialog here; the download itself starts with
            // confirmDownload.
            vm.requestDownload(vm.uiState.value.findItem(link)!!, null, false, false)
            val confirm = vm.uiState.value.dialogs.last() as DownloadConfirmDialog
            // The confirm dialog is dismissed first. Then confirmDownload gets back the dialog's
            // own item, option, audio and HD values unchanged.
            vm.dismissDialog(confirm)
            vm.confirmDownload(confirm.item, confirm.option, confirm.isAudio, confirm.isHd)
            waitFor {
                seen += vm.uiState.value.findItem(link)!!.state
                vm.uiState.value.dialogs.lastOrNull() is SaveVideoDialog
            }
            vm.saveDownload(vm.uiState.value.dialogs.last() as SaveVideoDialog)
            // Idles the paused main looper so that work posted by saveDownload has run before the
            // message is read.
            ShadowLooper.idleMainLooper()
            assertEquals(R.string.download_succeed_message, vm.uiState.value.message?.textRes)
            // Iterates over a snapshot, so each dismissal can replace uiState without disturbing
            // the loop. The next link's dialogs.last() is then its own confirm dialog.
            vm.uiState.value.dialogs.toList().forEach { vm.dismissDialog(it) }
        }
        assertTrue(DownloadState.DOWNLOADING in seen)
        val driver = GlobalContext.get().get<MediaDatabase>().mediaQueries.driver
        for (link in links) {
            // Only column 0, downloaded, is mapped, and no row gives null so that the !! fails.
            // The 1 is the parameter count, and the binder sets the link at index 0.
            val files = driver.executeQuery(null, "SELECT downloaded, social FROM Media WHERE url = ?", { cursor ->
                QueryResult.Value(if (cursor.next().value) cursor.getString(0) else null)
            }, 1) { bindString(0, link) }.value!!
            // The path is the first double-quoted text: a value of ["/x/a.mp4"] gives /x/a.mp4.
            val path = Regex("\"([^\"]+)\"").find(files)!!.groupValues[1]
            // Each saved file must be exactly 300,000 bytes, so a partial write fails the test.
            assertEquals(300_000L, File(path).length())
        }
    }

    @Test
    fun invalidTextAndServerFailureShowTheirMessages() {
        val vm = viewModel()
        vm.fetchDownloadInfo("no link here")
        // Text with no link adds no item, and idling the looper is enough for home_invalid_link to
        // show.
        ShadowLooper.idleMainLooper()
        assertEquals(R.string.home_invalid_link, vm.uiState.value.message?.textRes)
        assertTrue(vm.uiState.value.downloadItems.isEmpty())
        // MediaApiStandIn is expected to fail on this link: the item stays listed in
        // LOADING_DOWNLOAD_INFO_ERROR and network_error_message shows.
        val failing = "https://www.facebook.com/watch/servererror"
        vm.fetchDownloadInfo(failing)
        waitFor { vm.uiState.value.findItem(failing)?.state == DownloadState.LOADING_DOWNLOAD_INFO_ERROR }
        assertEquals(R.string.network_error_message, vm.uiState.value.message?.textRes)
    }

    @Test
    fun pastTheLimitWatchingAnAdGrantsDownloads() {
        val store = GlobalContext.get().get<SettingsStore>()
        // Three recorded downloads, with the reset time set to now, put the store past the limit.
        // The first Download tap then meets watch_ads_limit_des.
        repeat(3) { store.addDownload() }
        store.setResetTime(System.currentTimeMillis())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { KoinAndroidContext { HomePage("https://www.tiktok.com/@user/video/7003", {}) } }
        val context = RuntimeEnvironment.getApplication()
        waitFor { context.getString(R.string.home_state_ready) in Screens.texts(activity) }
        assertTrue("the home ad shows", "Placeholder ad" in Screens.texts(activity))
        click(activity, context.getString(R.string.download))
        Screens.idle(1)
        assertTrue(context.getString(R.string.watch_ads_limit_des) in Screens.texts(activity))
        click(activity, context.getString(R.string.watch_ads))
        Screens.idle(1)
        assertFalse(context.getString(R.string.watch_ads_limit_des) in Screens.texts(activity))
        // After the ad, Download shows the quota dialog with home_quota_left formatted with 2.
        click(activity, context.getString(R.string.download))
        Screens.idle(1)
        assertTrue(context.getString(R.string.home_quota_left, 2) in Screens.texts(activity))
        // Billing says paid: no limit, and the download is saved at once.
        click(activity, context.getString(R.string.cancel))
        // A purchaseState of 1 is PURCHASED in the Purchase class used here.
        GlobalContext.get().get<BillingClientLifecycle>()
            .onPurchasesUpdated(BillingResults.OK, listOf(Purchase("""{"purchaseState":1,"acknowledged":true}""", "")))
        waitFor { "Placeholder ad" !in Screens.texts(activity) } // no ads once paid
        click(activity, context.getString(R.string.download))
        waitFor { context.getString(R.string.download_succeed_message) in Screens.texts(activity) }
    }

    private fun click(activity: Activity, label: String) = Screens.click(activity, label, last = true)
}
