/*
 * Drives the onboarding pager and its indicator dots, and ends onboarding from the last page.
 * onCreateView builds the binding by hand. onViewCreated then creates a fresh pager adapter,
 * registers a page callback that keeps the dots in sync, wires the next button, and collects ad
 * views from OnboardingViewModel into the nativeAd container. The binding and the adapter live
 * only as long as the view, and onDestroyView clears both.
 */
package com.ixvator.app.android.screen.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.ixvator.app.android.MainActivity
import com.ixvator.app.nowatermark.nologo.R
import org.koin.android.ext.android.get
import unnamed.Analytics
import unnamed.FragmentOnboardingBinding
import unnamed.OnboardingPagerAdapter
import unnamed.OnboardingViewModel
import unnamed.SettingsStore
import androidx.lifecycle.ViewModelProvider
import unnamed.findChildViewById
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

/**
 * A paged onboarding with three indicator dots. The next button advances the pager; on the last
 * page it ends onboarding and opens the main screen.
 */
class OnboardingFragment : Fragment() {
    var _binding : FragmentOnboardingBinding? = null

    /**
     * Throws outside the window between onCreateView and onDestroyView.
     */
    val binding: FragmentOnboardingBinding get() = _binding ?: throw IllegalArgumentException("Required value was null.")

    private val viewModel: OnboardingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(OnboardingViewModel::class.java)
    }

    /**
     * Null except while a view exists; the next button reads its itemCount to find the last page.
     */
    var pagerAdapter: OnboardingPagerAdapter? = null

    /**
     * Clears all three dots, then selects the one that matches the pager's position. For example,
     * page 1 selects only indicator2, and a position outside 0 to 2 leaves every dot unselected.
     */
    fun updateIndicators() {
        val currentItem = binding.viewpager.currentItem
        binding.indicator1.isSelected = false
        binding.indicator2.isSelected = false
        binding.indicator3.isSelected = false
        when (currentItem) {
            0 -> binding.indicator1.isSelected = true
            1 -> binding.indicator2.isSelected = true
            2 -> binding.indicator3.isSelected = true
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logEvent("ixvator_onboarding_launch")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_onboarding, container, false)
        // id follows each lookup, so the exception below names the first view that is missing.
        var id = R.id.indicator
        val indicator = findChildViewById(R.id.indicator, view) as LinearLayout?
        if (indicator != null) {
            id = R.id.indicator1
            val indicator1 = findChildViewById(R.id.indicator1, view)
            if (indicator1 != null) {
                id = R.id.indicator2
                val indicator2 = findChildViewById(R.id.indicator2, view)
                if (indicator2 != null) {
                    id = R.id.indicator3
                    val indicator3 = findChildViewById(R.id.indicator3, view)
                    if (indicator3 != null) {
                        id = R.id.nativeAd
                        val nativeAd = findChildViewById(R.id.nativeAd, view) as FrameLayout?
                        if (nativeAd != null) {
                            id = R.id.next
                            val next = findChildViewById(R.id.next, view) as TextView?
                            if (next != null) {
                                id = R.id.viewpager
                                val viewpager = findChildViewById(R.id.viewpager, view) as ViewPager2?
                                if (viewpager != null) {
                                    _binding = FragmentOnboardingBinding(view as ConstraintLayout, indicator, indicator1,
                                        indicator2, indicator3, nativeAd, next, viewpager)
                                    return binding.root
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Drops the adapter created for this view; onViewCreated makes a new one for the next
        // view.
        pagerAdapter = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        pagerAdapter = OnboardingPagerAdapter(this@OnboardingFragment)
        binding.viewpager.adapter = pagerAdapter
        // Runs on every page change, whether it comes from a swipe or from the next button setting
        // currentItem.
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateIndicators()
            }
        })

        // Sets the dots right away instead of waiting for the first page change.
        updateIndicators()

        binding.next.apply {
            setOnClickListener {
                val pager = binding.viewpager
                // With three pages the last index is 2, so a tap on page 0 or 1 advances and a tap
                // on page 2 finishes. If the adapter is null, pageCount is 0, the test becomes
                // currentItem < -1, and the tap finishes onboarding at once.
                val pageCount = pagerAdapter?.itemCount ?: 0
                if (pager.currentItem < pageCount - 1) {
                    pager.currentItem = pager.currentItem + 1
                } else {
                    // Onboarding is done: it is not shown again, and the main screen comes next.
                    get<SettingsStore>().setOnboardingShown()
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    // Finishing the host activity removes onboarding from the back stack, so Back
                    // from the main screen does not return here.
                    requireActivity().finish()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.nativeAdView.collect { adView ->
                val nativeAdContainer = binding.nativeAd
                // Only the latest ad stays shown, and a null emission leaves the container empty.
                // The collector stops with the view lifecycle.
                nativeAdContainer.removeAllViews()
                if (adView != null) {
                    nativeAdContainer.addView(adView)
                }
            }
        }
    }
}
