/*
 * Reuses the language picker for changing the language later. Applying a choice finishes the host
 * activity instead of navigating, and the toolbar gets a back arrow that triggers the activity's
 * back handling. Onboarding ad preloading is turned off, and NativeAdManager is refreshed instead.
 */
package com.ixvator.app.android.screen.language

import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.ixvator.app.nowatermark.nologo.R
import unnamed.NativeAdManager
import org.koin.android.ext.android.get

class UpdateLanguageFragment : LanguageFragment() {
    private val nativeAdManager: NativeAdManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<NativeAdManager>()
    }

    override fun openNextScreen() {
        requireActivity().finish()
    }

    override fun loadNativeAds() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // super.onCreate has already called the empty loadNativeAds, so this refresh is the only
        // ad work done here.
        nativeAdManager.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {

            toolBar.run {
                setNavigationIcon(AppCompatResources.getDrawable(context, R.drawable.ic_back))
                setNavigationOnClickListener {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }
}
