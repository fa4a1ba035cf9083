/*
 * Decodes remote-config JSON tolerantly: unknown keys are skipped, loose syntax is accepted, and
 * nulls or unknown enum values take defaults.
 */
@file:JvmName("RemoteConfigJsonKt")

package unnamed

import kotlinx.serialization.json.Json

/** The JSON options the remote-config values are decoded with. */
@JvmField
val remoteConfigJson = Json {
    ignoreUnknownKeys = true
    isLenient = true
    explicitNulls = false
    coerceInputValues = true
    prettyPrint = false
}
