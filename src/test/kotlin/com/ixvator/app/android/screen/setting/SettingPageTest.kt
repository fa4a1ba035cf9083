/*
 * Opens MainActivity, taps its Setting tab and checks the Compose page's texts and ad, the intents
 * its entries start, and the language screen it opens. The last two tests drive
 * UpdateLanguageActivity, whose list puts English at row 0 and Español at row 1. They check what
 * Apply and the toolbar's back button leave in the settings preferences and the app locales.
 */
package com.ixvator.app.android.screen.setting

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.recyclerview.widget.RecyclerView
import com.ixvator.app.android.MainActivity
import com.ixvator.app.android.Screens
import com.ixvator.app.android.screen.language.UpdateLanguageActivity
import com.ixvator.app.android.screen.premium.PremiumActivity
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
class SettingPageTest {
    @After
    fun tearDown() = stopKoin()

    private fun settings(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screens.idle()
        Screens.click(main, "Setting")
        return main
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns, so each call after a
     * click sees that click's own intent.
     */
    private fun started(main: MainActivity): Intent = shadowOf(main.application).nextStartedActivity

    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun entriesStartTheirIntentsAndTermsShowTheirText() {
        val main = settings()
        assertTrue(Screens.texts(main).containsAll(listOf("Language", "Upgrade to PRO", "Rate app", "Share", "Terms of Use", "Privacy Policy")))
        assertTrue("the setting ad shows", "Placeholder ad" in Screens.texts(main))
        // Climbs from the Language node to the first ancestor with a vertical scroll range, which
        // is the scrolling column. It is a function so that each call reads fresh bounds.
        fun column() = generateSequence(Screens.node(main, "Language")) { it.parent }.first { SemanticsProperties.VerticalScrollAxisRange in it.config }
        // Scrolls by 10,000 px, far past the end. The scroll clamps, so the column stops at its
        // bottom, where the ad is.
        column().config[SemanticsActions.ScrollBy].action!!.invoke(0f, 10_000f)
        Screens.idle()
        ((main.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest).measureAndLayoutForTest() // as a frame's draw does
        val ad = column().children.last().boundsInWindow // the ad, its button at its foot
        // The ad's bounds must lie within the column's, so after scrolling to the end the whole
        // ad, button included, is visible.
        assertTrue("the ad scrolls whole into the page", ad.top >= column().boundsInWindow.top && ad.bottom <= column().boundsInWindow.bottom)
        Screens.click(main, "Upgrade to PRO")
        assertEquals(PremiumActivity::class.java.name, started(main).component?.className)
        Screens.click(main, "Share")
        assertEquals(Intent.ACTION_CHOOSER, started(main).action)
        Screens.click(main, "Rate app")
        assertEquals(Intent.ACTION_VIEW, started(main).action)
        Screens.click(main, "Privacy Policy")
        assertTrue(main.getString(R.string.privacy_message) in Screens.texts(main))
    }

    @Test
    fun languageOpensTheListWithTheStoredChoiceAndApplyStoresAnother() {
        val main = settings()
        // commit writes synchronously, so the stored es is in place before the language screen
        // reads it.
        main.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("language", "es").commit()
        Screens.click(main, "Language")
        val update = Screens.next(main)!!.get()
        Screens.settle()
        val list = update.findViewById<RecyclerView>(R.id.languages)!!
        // The stored es selects row 1. Clicking row 0 and then Apply stores en and sets the app
        // locales to it.
        assertEquals(listOf(1), (0 until list.childCount).filter { list.getChildAt(it).isSelected })

        list.getChildAt(0).performClick()
        Screens.settle()
        update.findViewById<View>(R.id.apply)!!.performClick()
        Screens.idle()
        assertTrue(update.isFinishing)
        assertEquals("en", main.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("language", null))
        assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }

    @Test
    fun toolbarBackReturnsWithoutChange() {
        val update = Robolectric.buildActivity(UpdateLanguageActivity::class.java).setup().get()
        Screens.settle()
        update.findViewById<RecyclerView>(R.id.languages)!!.getChildAt(1).performClick()
        Screens.settle()
        val toolbar = update.findViewById<Toolbar>(R.id.toolBar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        Screens.idle()
        assertTrue(update.isFinishing)
        assertEquals(null, update.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("language", null))
    }
}
