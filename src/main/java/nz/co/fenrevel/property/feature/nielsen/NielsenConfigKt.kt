/*
 * Builds the Nielsen SDK configuration JSON from a NielsenConfig that keeps its defaults except
 * for the given app version.
 */
@file:JvmName("NielsenConfigKt")

package nz.co.fenrevel.property.feature.nielsen

import org.json.JSONObject

fun nielsenConfig(
    isDebug: Boolean,
    appVersion: String
): JSONObject {
    with(NielsenConfig(appVersion = appVersion)) {
        return JSONObject(toMap(this, isDebug))
    }
}

private fun toMap(
    config: NielsenConfig,
    isDebug: Boolean
): Map<String, String> = when (isDebug) {
    // With isDebug true and the default level, the map gains nol_devDebug set to "DEBUG" alongside
    // the four base keys.
    true -> config.toMap() + ("nol_devDebug" to config.debugMode.name)
    else -> config.toMap()
}
