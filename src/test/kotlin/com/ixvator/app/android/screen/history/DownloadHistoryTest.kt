/*
 * Checks the download history page against the real database in the Koin context. save writes a
 * playable file and inserts a row through HomeViewModel, and the tests read back texts, rows,
 * share intents and the player's state. The first test hosts DownloadPage alone in a plain
 * activity; the second reaches it through MainActivity's Download tab and drives the media3 player
 * through lifecycle changes and taps.
 */
package com.ixvator.app.android.screen.history

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.ixvator.app.android.MainActivity
import com.ixvator.app.android.Screens
import com.ixvator.app.network.standin.MediaApiStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.compose.KoinAndroidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import unnamed.DownloadInfo
import unnamed.HomeViewModel
import unnamed.MediaDatabase
import unnamed.SocialPlatform
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DownloadHistoryTest {
    @After
    fun tearDown() = stopKoin()

    /**
     * Reads all stored rows straight from the database, so deletes are confirmed apart from the
     * screen.
     */
    private fun rows() = GlobalContext.get().get<MediaDatabase>().mediaQueries.selectAll().executeAsList()

    /** Saves a row as the Home page does, its file a playable clip. */
    private fun save(title: String, savedAt: Long) {
        // Each savedAt gets its own file under downloads, the path that the player test later
        // checks.
        val file = File(RuntimeEnvironment.getApplication().filesDir, "downloads/$savedAt.mp4")
        file.parentFile!!.mkdirs()
        file.writeBytes(MediaApiStandIn.silentWav(300_000))
        GlobalContext.get().get<HomeViewModel>().saveMedia(
            DownloadInfo("https://www.tiktok.com/@u/video/$savedAt", title, null, null, null, SocialPlatform.TIK, null, null, listOf(file.path), null, null, null, savedAt)
        )
    }

    @Test
    fun emptyStateThenSavedItemsThenDelete() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { KoinAndroidContext { DownloadPage({}) } }
        // Uses settle rather than idle because the database work finishes on other threads.
        Screens.settle()
        val empty = Screens.texts(activity)
        assertTrue("No downloads yet. Videos you save on Home show here." in empty)
        assertTrue("A plain placeholder native ad (native_ad_download_history)." in empty)
        save("Clip one", 1)
        save("Clip two", 2)
        Screens.settle()
        val texts = Screens.texts(activity)
        // The larger savedAt must come first; a missing Clip one gives an empty range, so the
        // check fails.
        assertTrue(texts.indexOf("Clip two") in 0 until texts.indexOf("Clip one"))
        // The first Share button belongs to the top row, Clip two.
        Screens.click(activity, "Share")
        val chooser = shadowOf(activity).nextStartedActivity
        // The shared file goes out as a content URI inside the chooser's wrapped intent.
        assertEquals("content", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)
        Screens.click(activity, "Delete") // the newest row comes first
        Screens.settle()
        assertFalse("Clip two" in Screens.texts(activity))
        assertEquals(listOf("Clip one"), rows().map { it.title })
    }

    @Test
    fun openingPlaysStopPausesStartPlaysTapToggles() {
        save("Clip one", 1)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        Screens.idle(1)
        Screens.click(activity, "Download")
        Screens.settle()
        Screens.click(activity, "Clip one")
        assertTrue(Screens.texts(activity).containsAll(listOf("Play", "Share")))
        // Collects every view level by level from the decor view; an empty level ends the
        // sequence.
        val views = generateSequence(listOf<View>(activity.window.decorView)) { level ->
            level.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map(v::getChildAt) else emptyList() }.ifEmpty { null }
        }.flatten().toList()
        val player = views.filterIsInstance<PlayerView>().single().player!!
        // The player loads its media item asynchronously, so the test waits before checking it.
        Screens.waitFor { player.currentMediaItem != null }
        assertTrue(player.playWhenReady && player.currentMediaItem!!.localConfiguration!!.uri.path!!.endsWith("downloads/1.mp4"))
        // Robolectric's audio track plays faster than real time: looping keeps the clip from ending meanwhile.
        player.repeatMode = Player.REPEAT_MODE_ONE
        player.seekTo(0)
        fun awaitPlaying() = repeat(100) { // the player's thread runs on the test's clock
            // Runs up to 100 rounds of 10 ms real time and 50 ms of looper time.
            if (!player.isPlaying) Thread.sleep(10).also { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) }
        }
        awaitPlaying()
        assertTrue(player.isPlaying)
        controller.pause().stop()
        // Stopping the activity pauses playback, and starting it again resumes it.
        assertFalse(player.playWhenReady)
        controller.start().resume()
        assertTrue(player.playWhenReady)
        // The taps go to the first Compose host.
        val root = views.filterIsInstance<RootForTest>().first() as View
        fun tap() = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            root.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, root.width / 2f, root.height / 3f, 0))
        }
        awaitPlaying()
        tap()
        // Each tap toggles playback.
        assertFalse(player.playWhenReady)
        tap()
        assertTrue(player.playWhenReady)
        activity.onBackPressedDispatcher.onBackPressed()
        Screens.idle(1)
        // Back leaves the player through the exit-player ad placeholder and returns to the list.
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("showing placeholder ad inter_exit_player") })
        assertTrue("Clip one" in Screens.texts(activity) && "Play" !in Screens.texts(activity))
    }
}
