/*
 * Holds a single serializable flag that turns the incentivized report feature on or off.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ReportIncentivizedSettings(val enabled: Boolean)
