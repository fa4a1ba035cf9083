/*
 * A serializable holder for a single om flag, for kotlinx.serialization.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ViewabilitySettings(
    val om: Boolean
)
