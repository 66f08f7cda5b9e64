/*
 * Holds the fixed list of area-level search parameter names: district, region and suburb.
 */
package nz.co.fenrevel.property.feature.search

object Constants {
    // Search Parameters
    val EXISTING_SEARCH_PARAMETERS = arrayOf(
        "district",
        "region",
        "suburb"
    )
}
