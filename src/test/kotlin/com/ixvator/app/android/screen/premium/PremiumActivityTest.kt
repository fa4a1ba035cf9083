/*
 * Opens PremiumActivity under Robolectric and checks three things: the plans shown, the buy path
 * with no products, and a purchase reported through BillingClientLifecycle. Premium is read from
 * the settings shared preferences and from the premiumFlow of RemoteConfigAdsManager, taken from
 * the same Koin context as OpenAdsManager.
 */
package com.ixvator.app.android.screen.premium

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.Purchase
import com.ixvator.app.android.Screens
import com.ixvator.app.android.ads.OpenAdsManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.BillingResults
import unnamed.RemoteConfigAdsManager

@RunWith(RobolectricTestRunner::class)
class PremiumActivityTest {
    @After
    fun tearDown() = stopKoin()

    private fun open(): Activity = Robolectric.buildActivity(PremiumActivity::class.java).setup().get().also { Screens.settle() }

    private fun premiumSaved(activity: Activity) =
        activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("premium", false)

    private val premiumFlow get() = GlobalContext.get().get<RemoteConfigAdsManager>().premiumFlow

    private fun click(activity: Activity, text: String) {
        Screens.click(activity, text)
        Screens.settle()
    }

    @Test
    fun showsTheShownPlansOfTheDefaultsInIndexOrder() {
        val texts = Screens.texts(open())
        assertTrue(texts.containsAll(listOf("Upgrade to PRO", "Lifetime", "50%", "Best", "Subscription", "Buy now", "Terms of Use", "Privacy Policy")))
        // indexOf gives -1 for a missing text. The range check therefore fails if premium_lifetime
        // is absent or comes after premium_monthly, and also if premium_monthly is absent.
        assertTrue(texts.indexOf("premium_lifetime") in 0 until texts.indexOf("premium_monthly"))
    }

    @Test
    fun buyWithoutProductsShowsUnavailableAndStaysUnpaid() {
        val activity = open()
        click(activity, "Subscription")
        // With no products available, Buy now shows the unavailable text and nothing is saved.
        click(activity, "Buy now")
        assertTrue("Purchases are not available right now. Please try again later." in Screens.texts(activity))
        assertFalse(premiumSaved(activity))
        assertEquals(false, premiumFlow.value)
        click(activity, "Close")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun purchaseReportedByBillingSavesPremiumAndStopsAds() {
        val activity = open()
        val ads = GlobalContext.get().get<OpenAdsManager>()
        assertTrue(ads.canShowAds())
        GlobalContext.get().get<BillingClientLifecycle>()
            .onPurchasesUpdated(BillingResults.OK, listOf(Purchase("""{"purchaseState":1,"purchaseToken":"t"}""", "")))
        // Waits until the preference is written. After that, premiumFlow must be true and the ads
        // manager must refuse ads.
        Screens.waitFor { premiumSaved(activity) }
        assertTrue(premiumSaved(activity))
        assertEquals(true, premiumFlow.value)
        assertFalse(ads.canShowAds())
    }
}
