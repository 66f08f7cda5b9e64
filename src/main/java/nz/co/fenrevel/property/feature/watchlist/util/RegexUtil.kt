/*
 * Returns one capture group of the first match, or null.
 */
package nz.co.fenrevel.property.feature.watchlist.util

fun Regex.findMatchingGroupFromString(inputString: String, groupIndex: Int): String? {
    return find(inputString)?.groupValues?.getOrNull(groupIndex)
}
