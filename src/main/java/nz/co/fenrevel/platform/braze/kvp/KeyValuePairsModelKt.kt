/*
 * Parses a Braze card's key-value pairs into a KeyValuePairsModel, and returns null when
 * position_override or position_priority isn't numeric.
 */
package nz.co.fenrevel.platform.braze.kvp

/**
 *
 * Converts a map of key value pairs to a [KeyValuePairsModel]
 *
 */
public fun Map<String, String?>.toKeyValuePairsModel(): KeyValuePairsModel? {
	try {
		// Matching ignores case, so "yapp" becomes YAPP, and an absent or unmatched value such as
		// "web" becomes UNKNOWN.
		val platform = this["platform"]
			?.uppercase()
			?.let { Platform.entries.firstOrNull { entry -> entry.name == it } }
			?: Platform.UNKNOWN
		val viewId = this["view_id"] ?: ""
		val positionOverride = this["position_override"]?.toInt()
		val positionPriority = this["position_priority"]?.toDouble() ?: 0.0

		return KeyValuePairsModel(platform, viewId, positionOverride, positionPriority)
	} catch (e: Exception) {
		return null
	}
}
