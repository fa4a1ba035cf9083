/*
 * Hosts the onboarding layout and resets shared ad state when destroyed. At that point the native
 * ads are destroyed, NativeAdManager's loading state is reset, and RemoteConfigAdsManager's
 * adShowing flag is set to false with its listener cleared.
 */
package com.ixvator.app.android.screen.onboarding

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixvator.app.nowatermark.nologo.R
import unnamed.NativeAdManager
import unnamed.RemoteConfigAdsManager
import org.koin.android.ext.android.get

class OnboardingActivity : AppCompatActivity() {
    private val nativeAdManager: NativeAdManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<NativeAdManager>()
    }

    private val remoteConfigAdsManager: RemoteConfigAdsManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<RemoteConfigAdsManager>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
    }

    override fun onDestroy() {
        super.onDestroy()
        nativeAdManager.destroyNativeAds()
        nativeAdManager.resetLoadingState()
        val adShowing = remoteConfigAdsManager.adShowing
        // atomically reset the flag to false
        do {
            // The compare-and-set loop retries until its write succeeds, even if another thread
            // changes the value between the read and the write.
            val current = adShowing.value
        } while (!adShowing.compareAndSet(current, false))
        remoteConfigAdsManager.listener = null
    }

}
