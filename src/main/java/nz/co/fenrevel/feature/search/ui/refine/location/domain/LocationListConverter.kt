/*
 * Pure helpers with no state: one filters a mixed list down to locations, and the other two build
 * the multilocation value from lists of names.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.domain

/**
 * Converts between location lists and the multilocation parameter, whose value is the selected
 * names joined by ", " (the form that formatSelectedValues reads back).
 */
object LocationListConverter {

    /** Keeps the items that are locations, in their order. */
    fun <T> convert(locations: List<T>): List<Location> = locations.filterIsInstance<Location>()

    /**
     * Names run regions first, then districts, then suburbs, and blank names are dropped. ["A"],
     * [" ", "B"], ["C"] gives "A, B, C", and all-empty input gives an empty string.
     */
    fun toMultiLocation(
        regionNames: List<String>,
        districtNames: List<String>,
        suburbNames: List<String>,
    ): String = (regionNames + districtNames + suburbNames)
        .filter { it.isNotBlank() }
        .joinToString(", ")

    /**
     * Returns exactly what toMultiLocation returns for the same lists.
     */
    fun toMultiLocationString(
        regionNames: List<String>,
        districtNames: List<String>,
        suburbNames: List<String>,
    ): String = toMultiLocation(regionNames, districtNames, suburbNames)
}
