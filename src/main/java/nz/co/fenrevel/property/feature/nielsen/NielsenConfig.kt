/*
 * Holds the settings passed to the Nielsen SDK, each with a default value; nielsenConfig overrides
 * only the app version.
 */
package nz.co.fenrevel.property.feature.nielsen

class NielsenConfig(
    private val appId: String = "NIELSEN_APP_ID",
    private val appVersion: String = "1.0",
    private val appName: String = "Trade Me Property",
    private val sfCode: String = "dcr",
    val debugMode: LogLevel = LogLevel.DEBUG
) {
    /**
     * Only the four SDK keys go into the map; debugMode is left out here and added by the caller
     * only when debug is requested.
     */
    fun toMap() = mapOf(
        "appid" to appId,
        "appversion" to appVersion,
        "appname" to appName,
        "sfcode" to sfCode
    )

    /**
     * Equality and hashCode both cover all five fields, debugMode included, so two configs with
     * the same values are equal and also hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NielsenConfig) return false

        if (appId != other.appId) return false
        if (appVersion != other.appVersion) return false
        if (appName != other.appName) return false
        if (sfCode != other.sfCode) return false
        if (debugMode != other.debugMode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = appId.hashCode()
        result = 31 * result + appVersion.hashCode()
        result = 31 * result + appName.hashCode()
        result = 31 * result + sfCode.hashCode()
        result = 31 * result + debugMode.hashCode()
        return result
    }

    override fun toString(): String {
        return "NielsenConfig(appId=$appId, appVersion=$appVersion, appName=$appName, sfCode=$sfCode, debugMode=$debugMode)"
    }
}
