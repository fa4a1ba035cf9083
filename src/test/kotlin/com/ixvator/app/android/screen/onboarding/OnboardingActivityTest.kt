/*
 * Walks OnboardingActivity from its language list through three intro pages to the start of
 * MainActivity. It checks the ads shown and what is stored in the settings shared preferences.
 * Selection in the list and in the page dots is read through View.isSelected, and Koin is stopped
 * after the test.
 */
package com.ixvator.app.android.screen.onboarding

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvator.app.android.MainActivity
import com.ixvator.app.android.Screens
import com.ixvator.app.nowatermark.nologo.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {
    @After
    fun tearDown() = stopKoin()

    /**
     * Gives the indices of the selected rows, looking only at rows currently attached as children
     * of the list.
     */
    private fun checked(list: RecyclerView) = (0 until list.childCount).filter { list.getChildAt(it).isSelected }

    private fun adButtonGravity(activity: OnboardingActivity) = activity.findViewById<TextView>(R.id.btnAction)!!.gravity

    @Test
    fun languageChoiceThenThreePagesThenMainScreen() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        Screens.idle()
        val texts = Screens.texts(activity)
        assertTrue("English" in texts && "Español" in texts)
        assertTrue("the language ad shows", "Placeholder ad" in texts)
        assertEquals("the language ad's button text is centred", Gravity.CENTER, adButtonGravity(activity))
        val list = activity.findViewById<RecyclerView>(R.id.languages)!!
        // With nothing stored, row 0, English, starts selected.
        assertEquals(listOf(0), checked(list))

        list.getChildAt(1).performClick()
        Screens.settle()
        assertEquals(listOf(1), checked(list))

        // Row 1 is Español, so Apply stores es and moves on to the intro pages.
        activity.findViewById<View>(R.id.apply)!!.performClick()
        Screens.idle()
        val settings = activity.getSharedPreferences("settings", Context.MODE_PRIVATE)
        assertEquals("es", settings.getString("language", null))
        assertTrue("the onboarding ad shows", Screens.texts(activity).any { it.contains("(native_onboarding)") })
        assertEquals("the onboarding ad's button text is centred", Gravity.CENTER, adButtonGravity(activity))
        // Each page must show its title with only its own dot selected. Next must be laid out with
        // a size before it is clicked.
        for ((page, dot) in listOf(R.string.onboarding_1_title to R.id.indicator1, R.string.onboarding_2_title to R.id.indicator2,
            R.string.onboarding_3_title to R.id.indicator3)) {
            assertTrue(activity.getString(page) in Screens.texts(activity))
            assertEquals(listOf(dot), listOf(R.id.indicator1, R.id.indicator2, R.id.indicator3).filter { activity.findViewById<View>(it)!!.isSelected })
            val next = activity.findViewById<View>(R.id.next)!!
            assertTrue("the Next button has a size", next.width > 0 && next.height > 0)
            next.performClick()
            Screens.idle()
        }
        // The third Next ends onboarding: the activity finishes, MainActivity is the next started
        // activity, and onboarding_shown is stored.
        assertTrue(activity.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(activity.application).nextStartedActivity.component?.className)
        assertTrue(settings.getBoolean("onboarding_shown", false))
    }
}
