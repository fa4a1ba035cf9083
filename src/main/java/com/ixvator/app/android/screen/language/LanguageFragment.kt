/*
 * Shows a list of languages to pick from and, once a choice is applied, moves on to the next
 * screen. Ad preloading and an analytics event run in onCreate, before any view exists.
 * onCreateView builds the view binding by hand. onViewCreated wires the apply button and the list,
 * and starts two flow collectors that feed the adapter and the ad container from
 * LanguageViewModel. Subclasses can change where apply leads and which ads load, but not how the
 * view is built or torn down.
 */
package com.ixvator.app.android.screen.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvator.app.nowatermark.nologo.R
import unnamed.Analytics
import unnamed.FragmentLanguageBinding
import unnamed.LanguageAdapter
import unnamed.LanguageViewModel
import unnamed.NativeAdManager
import unnamed.NextScreenDirections
import androidx.lifecycle.ViewModelProvider
import unnamed.findChildViewById
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.get
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

open class LanguageFragment : Fragment() {
    var _binding : FragmentLanguageBinding? = null

    /**
     * Throws when read before onCreateView has set _binding or after onDestroyView has cleared it,
     * so read it only while the view exists.
     */
    val binding: FragmentLanguageBinding get() = _binding ?: throw IllegalArgumentException("Required value was null.")

    /**
     * This lazy is unsynchronized. ViewModelProvider(this) scopes the view model to this fragment,
     * so the same instance serves every view the fragment creates.
     */
    private val viewModel: LanguageViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(LanguageViewModel::class.java)
    }

    private val adManager: NativeAdManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<NativeAdManager>()
    }

    private val adapter by lazy {
        // The adapter is created once per fragment, not once per view, and it passes each tapped
        // item to the view model.
        LanguageAdapter { viewModel.onLanguageClick(it) }
    }

    open fun openNextScreen() {
        // Any exception from navigation is caught and dropped, so a failed navigate leaves this
        // screen in place.
        runCatching {
            findNavController().navigate(NextScreenDirections())
        }
    }

    // Preloads the onboarding native ads, from the remote ad unit when one is configured
    open fun loadNativeAds() {
        val manager = adManager
        val adConfig = manager.configRepository.adsConfig
        // Only an enabled config with non-null adUnits uses the remote unit; in every other case
        // the code falls through to the unit id from resources.
        if (adConfig.isEnabled) {
            val remoteUnit = adConfig.adUnits
            if (remoteUnit != null) {
                val adUnitId = remoteUnit.nativeOnboarding
                // The same unit id is loaded three times, and each result goes to its own
                // onboarding slot: 0, 1 or 2.
                manager.loadNativeAd(adUnitId, false) { manager.setOnboardingAd(0, it) }
                manager.loadNativeAd(adUnitId, false) { manager.setOnboardingAd(1, it) }
                manager.loadNativeAd(adUnitId, false) { manager.setOnboardingAd(2, it) }
                // Returning here keeps the resource-based loads below from also running.
                return
            }
        }
        val context = manager.context
        val adUnitId = context.getString(R.string.native_onboarding)
        manager.loadNativeAd(adUnitId, true) { manager.onDefaultOnboardingAdLoaded(adConfig, 0, it) }
        val adUnitId1 = context.getString(R.string.native_onboarding)
        manager.loadNativeAd(adUnitId1, true) { manager.onDefaultOnboardingAdLoaded(adConfig, 1, it) }
        val adUnitId2 = context.getString(R.string.native_onboarding)
        manager.loadNativeAd(adUnitId2, true) { manager.onDefaultOnboardingAdLoaded(adConfig, 2, it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs per fragment creation rather than per view, so it is not repeated when only
        // the view is rebuilt.
        loadNativeAds()
        Analytics.logEvent("ixvator_language_launch")
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_language, container, false)
        // id always holds the view being looked up, so when a lookup returns null the exception
        // below names that view. For example, a missing languages list leaves id at
        // R.id.languages.
        var id = R.id.apply
        val apply = findChildViewById(R.id.apply, view) as TextView?
        if (apply != null) {
            id = R.id.languages
            val languages = findChildViewById(R.id.languages, view) as RecyclerView?
            if (languages != null) {
                id = R.id.nativeAd
                val nativeAd = findChildViewById(R.id.nativeAd, view) as FrameLayout?
                if (nativeAd != null) {
                    id = R.id.toolBar
                    val toolBar = findChildViewById(R.id.toolBar, view) as Toolbar?
                    if (toolBar != null) {
                        _binding = FragmentLanguageBinding(view as ConstraintLayout, apply, languages, nativeAd, toolBar)
                        return binding.root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view; any read of binding after this throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            apply.setOnClickListener {
                viewModel.applySelectedLanguage()
                openNextScreen()
            }

            languages.run {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                adapter = this@LanguageFragment.adapter
            }
        }
        // Both collectors run in the view's lifecycle scope and are cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.languages.collect { adapter.submitList(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.nativeAdView.collect { adView ->
                val nativeAdContainer = binding.nativeAd
                // Clearing first keeps at most one ad in the container; a null emission leaves it
                // empty.
                nativeAdContainer.removeAllViews()
                if (adView != null) {
                    nativeAdContainer.addView(adView)
                }
            }
        }
    }
}
