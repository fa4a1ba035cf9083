/*
 * Supplies three OnboardingPageFragment pages to a ViewPager2, each created with its position
 * under the "page" argument.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The three onboarding pages. */
class OnboardingPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = 3

    override fun createFragment(position: Int): Fragment =
        OnboardingPageFragment().apply { arguments = bundleOf("page" to position) }
}
