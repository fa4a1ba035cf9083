package com.ixvator.app.android

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import unnamed.MainViewModel

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @After
    fun tearDown() = stopKoin()

    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    private val activity get() = controller.get()

    private fun start() = controller.setup().also { Screens.idle(1) }

    /** Compose nodes of the activity's window and of the dialogs on show. */
    private fun nodes(): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(view: View) {
            if (view is RootForTest) out += generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { level ->
                level.flatMap { it.children }.ifEmpty { null }
            }.flatten()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { walk(it.window!!.decorView) }
        return out
    }

    private fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The clickable node holding [text]. */
    private fun item(text: String) = nodes().filter { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        .map { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
        .let { found -> found.firstOrNull { SemanticsProperties.Selected in it.config } ?: found.first() } // a tab before a page's button

    private fun click(text: String) {
        item(text).config[SemanticsActions.OnClick].action!!.invoke()
        Screens.idle(1)
    }

    private fun selected(label: String) = item(label).config.getOrNull(SemanticsProperties.Selected) == true

    private fun viewModel() = ViewModelProvider(activity)[MainViewModel::class.java]

    @Test
    fun bottomBarShowsThreeItemsAndMovesThePager() {
        start()
        assertTrue(texts().containsAll(listOf("Home", "Download", "Setting", "Paste")))
        assertTrue(selected("Home"))
        click("Download")
        assertTrue("DownloadPage" in texts() && "Paste" !in texts())
        assertTrue(selected("Download") && !selected("Home"))
        click("Setting")
        assertTrue("SettingPage" in texts() && selected("Setting"))
    }

    @Test
    fun backShowsRateExitDialogAndExitFinishesAfterTheExitAd() {
        start()
        activity.onBackPressedDispatcher.onBackPressed()
        Screens.idle(1)
        assertTrue(texts().containsAll(listOf("Rate app", "No, exit")))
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
        assertTrue("SettingPage" in texts() && selected("Setting"))
        assertNull(viewModel().uiState.value.clipboardLink)
    }
}
