/*
 * Checks how RemoteConfigAdsManager reads FirebaseRemoteConfig: the shipped defaults, JSON that
 * does not parse, and the version gate on ads. The tests change the defaults of the one
 * FirebaseRemoteConfig instance, so tearDown puts the shipped defaults back and activates them for
 * the next test.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixvator.app.nowatermark.nologo.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteConfigAdsManagerTest {
    private val config = FirebaseRemoteConfig.getInstance()

    @After
    fun tearDown() {
        config.setDefaultsAsync(R.xml.remote_config_defaults)
        config.fetchAndActivate()
        stopKoin()
    }

    @Test
    fun decodesShippedValues() {
        val manager = RemoteConfigAdsManager()
        assertTrue(manager.onboardingConfig.shouldShowOnboardingFlow == true)
        assertEquals(listOf("premium_lifetime"), manager.inAppProductIds)
        assertEquals(listOf("premium_monthly"), manager.subscriptionProductIds)
        assertTrue(RemoteConfigAdsManager.isAdsEnabled())
        assertTrue(RemoteConfigAdsManager.isOpenAdsEnabled())
    }

    @Test
    fun badJsonFallsBackToDefaults() {
        for (key in listOf("ads_config", "native_language_onboarding", "premium_plans", "plans_limit_download_video"))
            config.setDefaultsAsync(mapOf(key to "{not json"))
        config.fetchAndActivate()
        val manager = RemoteConfigAdsManager()
        // Each value that fails to parse falls back: ads are off, there is no onboarding flow,
        // there are no plans, and the daily free downloads are 3.
        assertFalse(manager.adsConfig.isEnabled)
        assertEquals(false, manager.onboardingConfig.shouldShowOnboardingFlow)
        assertTrue(manager.premiumPlans.isEmpty())
        assertEquals(3, manager.downloadVideoLimit.numberFreeDownloadDaily)
    }

    @Test
    fun versionParsingAndAdsSwitch() {
        // The expected 10804 is 1×10000 + 8×100 + 4, and a version with only two parts parses to
        // 0.
        assertEquals(10804, RemoteConfigAdsManager.parseVersion("1.8.4"))
        assertEquals(0, RemoteConfigAdsManager.parseVersion("1.8"))
        config.setDefaultsAsync(mapOf("version_enable_ads" to "1.8.3"))
        config.fetchAndActivate()
        assertFalse(RemoteConfigAdsManager.isAdsEnabled())
        // An empty version_enable_ads also leaves ads off.
        config.setDefaultsAsync(mapOf("version_enable_ads" to ""))
        config.fetchAndActivate()
        assertFalse(RemoteConfigAdsManager.isAdsEnabled())
    }
}
