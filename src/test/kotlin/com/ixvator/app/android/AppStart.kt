/*
 * Drives the app screen by screen under a paused Robolectric looper. Each step runs one second of
 * main-looper time, prints the current activity's texts, then switches to any activity that the
 * current one started.
 */
package com.ixvator.app.android

import com.ixvator.app.android.screen.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * The README's start command: launches the app from its launcher activity under Robolectric, lets
 * it run, follows the activities it opens and prints each screen with its texts.
 * Not a test (its name keeps it out of the test run).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AppStart {
    @Test
    fun start() {
        // -Dstart.link=<link>: a returning user (onboarding done) with the link on the clipboard; the
        // media API stand-in answers.
        System.getProperty("start.link")?.let { link ->
            com.ixvator.app.network.standin.MediaApiStandIn.start()
            val app = org.robolectric.RuntimeEnvironment.getApplication()
            // commit writes synchronously, so the flag is stored before SplashActivity is built
            // below.
            app.getSharedPreferences("settings", 0).edit().putBoolean("onboarding_shown", true).commit()
            (app.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager)
                .setPrimaryClip(android.content.ClipData.newPlainText("link", link))
        }
        var activity: android.app.Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        repeat(STEPS) {
            Screens.idle(1)
            println("[screen] ${activity.javaClass.simpleName}: ${Screens.texts(activity)}")
            // Stays on the same activity when nothing new was started.
            activity = Screens.next(activity)?.get() ?: activity
        }
    }

    private companion object {
        /**
         * Defaults to 8 steps, one per simulated second; a non-numeric start.seconds fails class
         * initialisation.
         */
        val STEPS = (System.getProperty("start.seconds") ?: "8").toInt()
    }
}
