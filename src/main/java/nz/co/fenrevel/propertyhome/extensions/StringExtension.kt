/*
 * Small string helpers for parsing hex colours, capitalising text and detecting map-area query
 * parameters.
 */
package nz.co.fenrevel.propertyhome.extensions

import java.util.Locale

internal fun String.toColorInt(): Int? {
    if (this.length == 7 && this[0] == '#') {
        var color: Int
        return try {
            color = substring(1).toInt(16)
            // "#1A2B3C" parses to 0x1A2B3C, and the OR adds a full alpha byte; non-hex digits
            // return null.
            color or 0xff000000.toInt()
        } catch (e: NumberFormatException) {
            null
        }
    }
    return null
}

internal fun String?.toCapitalise(): String? =
    this?.lowercase(Locale.ROOT)
        ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }

fun String.containsMapArea(ignoreCase: Boolean = true): Boolean {
    return contains("latitude_min=", ignoreCase) && contains("longitude_min=", ignoreCase)
}
