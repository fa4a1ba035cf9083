/*
 * Adds nothing to ViewModel; subclasses inherit only its lifecycle.
 */
package unnamed

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
