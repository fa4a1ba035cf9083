package com.ixvator.app.android.screen.premium

import android.app.Application
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.BillingResult
import unnamed.BillingResults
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
        lifecycle.onPurchasesUpdated(BillingResult().apply { responseCode = 1 }, listOf(paid))
        assertEquals(emptyList<Purchase>(), lifecycle.awaitPurchases())
    }

    @Test
    fun okUpdateIsHeld() = runBlocking {
        lifecycle.awaitPurchases()
        lifecycle.onPurchasesUpdated(BillingResults.OK, listOf(paid))
        // Read the held list directly: awaitPurchases re-queries first, and the stand-in's empty
        // answer races with this update (both are written on Dispatchers.Default).
        val field = BillingClientLifecycle::class.java.getDeclaredField("_purchases").apply { isAccessible = true }
        val held = field.get(lifecycle) as MutableStateFlow<*>
        assertEquals(listOf(paid), withTimeout(5000) { held.first { it == listOf(paid) } })
    }
}
