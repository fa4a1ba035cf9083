/*
 * Serializable holder for an optional url and file extension.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Both default to null, so input may omit either field.
 */
@Serializable
data class CacheableReplacement(
    val url: String? = null,
    val extension: String? = null
)
