/*
 * Shows one onboarding page whose image, title and subtitle depend on the "page" argument.
 * onCreateView inflates the layout, finds the three child views and wraps them in a binding kept
 * in _binding; onViewCreated fills them; onDestroyView clears it, so binding is readable only
 * between onCreateView and onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.ixvator.app.nowatermark.nologo.R

class OnboardingPageFragment : Fragment() {
    var _binding: OnboardingPageBinding? = null

    /**
     * Non-null view of _binding; throws IllegalArgumentException if read before onCreateView or
     * after onDestroyView.
     */
    val binding: OnboardingPageBinding
        get() {
            return _binding
                ?: throw IllegalArgumentException("Required value was null.")
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val root = inflater.inflate(R.layout.fragment_onboarding_page, container, false)

        // Tracks the id of the view being looked up, for the error message
        var id = R.id.image
        // Each lookup runs only if the previous one succeeded; on the first miss control falls
        // through with id naming that view.
        val image = ViewBindings.findChildViewById<ImageView>(root, id)
        if (image != null) {
            id = R.id.subtitle
            val subtitle = ViewBindings.findChildViewById<TextView>(root, id)
            if (subtitle != null) {
                id = R.id.title
                val title = ViewBindings.findChildViewById<TextView>(root, id)
                if (title != null) {
                    // Root is cast to ConstraintLayout, so the layout's root must be one.
                    val binding =
                        OnboardingPageBinding(
                            root as ConstraintLayout,
                            image,
                            subtitle,
                            title,
                        )

                    _binding = binding

                    return this.binding.root
                }
            }
        }

        // Turns the failing id into its resource name for the exception text.
        val missingViewName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingViewName))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment holds no views after its view is destroyed.
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments give page 0; any value other than 0, 1 or 2 leaves the layout's
        // default contents.
        val page = arguments?.getInt("page") ?: 0
        when (page) {
            0 -> {
                binding.image.setImageResource(R.drawable.onboarding1)
                binding.title.setText(R.string.onboarding_1_title)
                binding.subtitle.setText(R.string.onboarding_1_subtitle)
            }

            1 -> {
                binding.image.setImageResource(R.drawable.onboarding2)
                binding.title.setText(R.string.onboarding_2_title)
                binding.subtitle.setText(R.string.onboarding_2_subtitle)
            }

            2 -> {
                binding.image.setImageResource(R.drawable.onboarding3)
                binding.title.setText(R.string.onboarding_3_title)
                binding.subtitle.setText(R.string.onboarding_3_subtitle)
            }
        }
    }
}
