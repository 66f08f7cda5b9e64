/*
 * Converts an optional string into a screen anchor, where only the exact, case-sensitive
 * "agent-updates" selects AGENT_UPDATES.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

enum class ScreenAnchor {
    AGENT_UPDATES,
    NONE;

    companion object {
        fun fromValue(value: String?): ScreenAnchor = if (value == "agent-updates") {
            AGENT_UPDATES
        } else {
            // Null, empty or any other value falls back to NONE.
            NONE
        }
    }
}
