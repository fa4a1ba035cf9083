/*
 * Navigation action from the language screen to onboarding, carrying an empty argument Bundle.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixvator.app.nowatermark.nologo.R

/** From the language choice to the onboarding pages. */
class NextScreenDirections : NavDirections {
    override val actionId: Int = R.id.action_language_to_onboarding
    override val arguments: Bundle = Bundle()
}
