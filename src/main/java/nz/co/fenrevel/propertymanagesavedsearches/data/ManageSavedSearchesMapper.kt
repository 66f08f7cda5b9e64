/*
 * Converts saved-search items from the API into display rows. Each item's type, frequencies and
 * query fields are copied across, with empty defaults for missing text. The label comes from
 * resolveLabel, which takes the first usable source in this order: an explicit label, a map-area
 * marker, the location text, and finally a subtitle built by generateSubTitle. The multi-region
 * setting in the search config affects both the location and the label.
 */
package nz.co.fenrevel.propertymanagesavedsearches.data

import androidx.annotation.VisibleForTesting
import nz.co.fenrevel.propertymanagesavedsearches.util.containsIgnoreCase
import nz.co.fenrevel.propertyhome.extensions.containsMapArea
import nz.co.fenrevel.propertyhome.extensions.toCapitalise
import nz.co.fenrevel.propertymanagesavedsearches.util.toEmailFrequencyUiData
import nz.co.fenrevel.propertymanagesavedsearches.util.toPushFrequencyUiData
import nz.co.fenrevel.savedsearch.api.helper.propertyLocation
import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem
import nz.co.fenrevel.search.api.config.PropertySearchConfig
import nz.co.fenrevel.wrapper.model.FavouriteAttribute
import nz.co.fenrevel.wrapper.model.FavouriteSearch
import nz.co.fenrevel.wrapper.util.FavouriteType

fun List<SavedSearchItem>?.toManageSavedSearchesUiData(propertySearchConfig: PropertySearchConfig): List<ManageSavedSearchesUiData> {
    // A null list gives an empty list, never null.
    return this?.map {
        val savedSearchData = it.savedSearch
        // A missing type, search API or search string becomes an empty string. The category and
        // keyword fields stay nullable.
        ManageSavedSearchesUiData(
            savedSearchType = FavouriteType.fromString(it.favouriteType ?: ""),
            savedSearchId = it.favouriteId,
            pushFrequency = it.favouritePushFrequency.toPushFrequencyUiData(),
            emailFrequency = it.favouriteFrequency.toEmailFrequencyUiData(),
            searchApi = savedSearchData.searchApi ?: "",
            searchString = savedSearchData.searchString ?: "",
            categoryPath = savedSearchData.categoryPath,
            categoryName = savedSearchData.categoryName,
            keywords = savedSearchData.keywords,
            location = savedSearchData.propertyLocation(propertySearchConfig.isMultiRegionSearchEnabled()),
            attributes = savedSearchData.attributes?.items ?: emptyList(),
            label = resolveLabel(savedSearchData, propertySearchConfig)
        )
    } ?: emptyList()
}


/*
The subtitle will display the following items, separated by bullets points with a space before and after the bullet- “Make • “accepted-keyword” • “Commute distance”
Items without a value are left out.
* */
@VisibleForTesting
internal fun generateSubTitle(
    category: String?,
    keywords: String?,
    attributes: List<FavouriteAttribute> = emptyList(),
    ignoreCategory: Boolean = false
): String {
    // Only the first attribute named exactly "commute" is used. Example: category blank, keywords
    // "garden", commute "20 min" gives "\"garden\" • 20 min". If every part is blank, the result
    // is an empty string.
    val commuteAttribute: FavouriteAttribute? = attributes.firstOrNull { it.name == "commute" }
    val categoryValue = category?.takeIf { it.isNotBlank() && !ignoreCategory }?.toCapitalise()
    val keywordsValue = keywords?.takeIf { it.isNotBlank() }?.let { "\"$it\"" }
    val commuteValue = commuteAttribute?.displayValue?.takeIf { it.isNotBlank() }
    return listOfNotNull(categoryValue, keywordsValue, commuteValue).joinToString(" • ")
}

@VisibleForTesting
internal fun resolveLabel(
    data: FavouriteSearch,
    propertySearchConfig: PropertySearchConfig
): String {
    // This is null when there is no search string, and the later == true check treats null as no
    // map area.
    val containsMapArea = data.searchString?.containsMapArea()

    // Order matters here. A path containing both "commercial" and "rural" is treated as
    // commercial. The root property path matches only when equal, ignoring case.
    val categoryName = when {
        data.categoryPath.containsIgnoreCase("commercial") ->
            "Commercial ${data.categoryName}"
        data.categoryPath.containsIgnoreCase("rural") -> "Rural for sale"
        "/Trade-Me-Property".equals(data.categoryPath, true) -> "Property"
        else -> data.categoryName
    }

    return when {
        !data.label.isNullOrBlank() -> {
            data.label ?: ""
        }
        containsMapArea == true -> {
            "Map area"
        }
        else -> {
            data.propertyLocation(propertySearchConfig.isMultiRegionSearchEnabled())
                .run {
                    // Only the category name and keywords are passed, so this fallback never shows
                    // a commute value.
                    this.ifBlank { generateSubTitle(categoryName, data.keywords) }
                }
        }
    }
}
