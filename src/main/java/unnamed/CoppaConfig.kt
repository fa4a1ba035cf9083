/*
 * Serializable holder for a nullable COPPA flag with compact toString.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CoppaConfig(
    val isCoppa: Boolean?,
) {
    override fun toString(): String = "COPPA(isCoppa=$isCoppa)"
}
