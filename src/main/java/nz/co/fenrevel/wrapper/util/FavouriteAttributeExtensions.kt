package nz.co.fenrevel.wrapper.util

import nz.co.fenrevel.wrapper.model.FavouriteAttribute

/**
 * The location refinements of a search, most specific first. An attribute is one of them when its
 * search parameter name or display name holds the level's name, e.g. "region_ids" or "Region".
 */
private val LOCATION_LEVELS = listOf("suburb", "district", "region")

private fun FavouriteAttribute.locationLevel(): Int =
    LOCATION_LEVELS.indexOfFirst { level ->
        searchParameterName?.contains(level, ignoreCase = true) == true ||
            displayName?.contains(level, ignoreCase = true) == true
    }

/**
 * The location of a saved or recent search for its title: the most specific location chosen,
 * followed by the level above it, e.g. "Ponsonby, Auckland City" or "Auckland City, Auckland",
 * or just the region. A multi-region search ([useMultiRegionTitle]) shows only its most specific
 * level, as its places may lie under several parents. Empty when no location is chosen.
 */
fun List<FavouriteAttribute>?.propertyLocation(useMultiRegionTitle: Boolean = false): String {
    val byLevel = this.orEmpty()
        .filter { it.locationLevel() >= 0 && !it.displayValue.isNullOrBlank() }
        .associateBy { it.locationLevel() }
    val mostSpecific = byLevel.keys.minOrNull() ?: return ""
    val parent = byLevel[mostSpecific + 1]?.displayValue?.takeUnless { useMultiRegionTitle }
    return listOfNotNull(byLevel.getValue(mostSpecific).displayValue, parent).joinToString(", ")
}

@JvmName("propertyLocationOf")
fun propertyLocation(attributes: List<FavouriteAttribute>?, isMultiRegionEnabled: Boolean): String =
    attributes.propertyLocation(useMultiRegionTitle = isMultiRegionEnabled)

/**
 * The refinements of a saved search as the texts shown under it, e.g. "3+ bedrooms": each
 * refinement's display value, in order, leaving out blank ones and the location, which the title
 * shows.
 */
fun List<FavouriteAttribute>?.toRefinedDisplayText(): List<String> =
    this.orEmpty()
        .filter { it.locationLevel() < 0 }
        .mapNotNull { it.displayValue?.takeUnless(String::isBlank) }

fun toDisplayTextList(attributes: List<FavouriteAttribute>?): List<String> = attributes.toRefinedDisplayText()
