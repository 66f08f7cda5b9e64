/*
 * Wraps a millisecond timestamp, taken from the current clock or parsed from a stored string.
 */
package nz.co.fenrevel.property.feature.base.userreviewprompt

data class UserEngagementLog(val timestamp: Long) {
    companion object {
        fun now() = UserEngagementLog(System.currentTimeMillis())
    }
    constructor(timestampString: String) : this(timestampString.toLong())
}
