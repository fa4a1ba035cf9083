/*
 * Builds BillingClientLifecycle directly on the Robolectric application, where no Play Store
 * service is reachable, and checks that it reports no purchases and no connection. @Config swaps
 * in a plain Application for the manifest's own application class, so that class does not run
 * here.
 */
package com.ixvator.app.android.screen.premium

import android.app.Application
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.BillingResult
import unnamed.RemoteConfigAdsManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingClientLifecycleTest {
    private val lifecycle = BillingClientLifecycle(RuntimeEnvironment.getApplication(), RemoteConfigAdsManager())
    private val paid = Purchase("""{"purchaseState":1}""", "")

    @Test
    fun withoutPlayStoreItIsUnpaidAndNotConnected() = runBlocking {
        assertEquals(emptyList<Purchase>(), lifecycle.awaitPurchases())
        assertFalse(lifecycle.isConnected())
    }

    @Test
    fun failedUpdateIsIgnored() = runBlocking {
        // An update with response code 1 must not record the paid purchase, so awaitPurchases
        // stays empty.
        lifecycle.onPurchasesUpdated(BillingResult().apply { responseCode = 1 }, listOf(paid))
        assertEquals(emptyList<Purchase>(), lifecycle.awaitPurchases())
    }
}
