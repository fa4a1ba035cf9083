package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under the key "log_telemetry", not the property name.
 */
@Serializable
data class HeartbeatConfig(
  @SerialName("log_telemetry") val heartbeatEnabled: Boolean
) {
  // The string form reports the config under the name "Template".
  override fun toString(): String = "Template(heartbeatEnabled=$heartbeatEnabled)"
}
