/*
 * Checks MainActivity's bottom bar, back-press exit flow and clipboard link pickup through
 * Screens, reading Compose texts and selection state. Each test builds a fresh activity
 * controller, and Koin is stopped afterwards so that the next test's application can start it
 * again.
 */
package com.ixvator.app.android

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import unnamed.MainViewModel

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @After
    fun tearDown() = stopKoin()

    /**
     * Built but not yet created; start drives it through setup and one second of looper time.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    private val activity get() = controller.get()

    private fun start() = controller.setup().also { Screens.idle(1) }

    private fun texts() = Screens.texts(activity)
    private fun click(text: String) = Screens.click(activity, text)
    private fun selected(label: String) = Screens.selected(activity, label)

    /**
     * Obtains MainViewModel with the activity as its ViewModelStoreOwner.
     */
    private fun viewModel() = ViewModelProvider(activity)[MainViewModel::class.java]

    @Test
    fun bottomBarShowsThreeItemsAndMovesThePager() {
        start()
        assertTrue(texts().containsAll(listOf("Home", "Download", "Setting", "Paste")))
        assertTrue(selected("Home"))
        click("Download")
        // Paste shows only on the Home page, so its absence confirms that the pager moved.
        assertTrue("Download history" in texts() && "Paste" !in texts())
        assertTrue(selected("Download") && !selected("Home"))
        click("Setting")
        assertTrue("Upgrade to PRO" in texts() && selected("Setting"))
    }

    @Test
    fun backShowsRateExitDialogAndExitFinishesAfterTheExitAd() {
        start()
        activity.onBackPressedDispatcher.onBackPressed()
        Screens.idle(1)
        assertTrue(texts().containsAll(listOf("Rate app", "No, exit")))
        // The dialog alone does not finish the activity; only No, exit does, and only after the
        // exit ad.
        assertFalse(activity.isFinishing)
        click("No, exit")
        Screens.idle(1)
        assertTrue(activity.isFinishing)
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("showing placeholder ad inter_exit_app") })
    }

    private fun copyAndResume(text: String) {
        start()
        click("Setting")
        (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", text))
        // The text is copied while Setting shows, so a link offered on resume appears as a switch
        // back to Home.
        controller.pause().resume()
        Screens.idle(2)
    }

    @Test
    fun copiedLinkReachesTheHomePageOnResume() {
        copyAndResume("https://www.tiktok.com/@someone/video/123")
        assertTrue("Paste" in texts() && selected("Home"))
        assertEquals("https://www.tiktok.com/@someone/video/123", viewModel().uiState.value.clipboardLink)
    }

    @Test
    fun copiedPlainTextIsNotOffered() {
        copyAndResume("just some words")
        // Plain text leaves the pager on Setting and puts no link in the state.
        assertTrue("Upgrade to PRO" in texts() && selected("Setting"))
        assertNull(viewModel().uiState.value.clipboardLink)
    }
}
