/*
 * Runs SplashActivity for a first launch and for a launch after onboarding. It checks where the
 * splash sends the user next, that premium is stored as false, and that the app-open ad is shown.
 */
package com.ixvator.app.android.screen.splash

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.ixvator.app.android.MainActivity
import com.ixvator.app.android.Screens
import com.ixvator.app.android.screen.onboarding.OnboardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @After
    fun tearDown() = stopKoin()

    /**
     * Returns the splash activity together with the class name of the next started activity, or
     * null when none was started.
     */
    private fun runSplash(): Pair<SplashActivity, String?> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Screens.idle(2)
        return splash to shadowOf(splash.application).nextStartedActivity?.component?.className
    }

    @Test
    fun firstRunShowsSplashSavesUnpaidShowsOpenAdAndGoesToOnboarding() {
        val (splash, next) = runSplash()
        assertEquals(OnboardingActivity::class.java.name, next)
        assertTrue(splash.isFinishing)
        val settings = splash.getSharedPreferences("settings", Context.MODE_PRIVATE)
        // contains tells a stored false apart from a missing key, and the default of true makes a
        // missing key fail the next check as well.
        assertTrue(settings.contains("premium"))
        assertFalse(settings.getBoolean("premium", true))
        val log = ShadowLog.getLogs().map { it.msg }
        // PlaceholderFullScreenAd.show logs this text followed by the activity's name, hence
        // startsWith.
        assertTrue(log.any { it.startsWith("showing placeholder ad app_open_id") })
        assertTrue("show_ads_open_app" in log)
    }

    @Test
    fun onboardingAlreadyShownGoesToMain() {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
            .edit().putBoolean("onboarding_shown", true).commit()
        assertEquals(MainActivity::class.java.name, runSplash().second)
    }
}
