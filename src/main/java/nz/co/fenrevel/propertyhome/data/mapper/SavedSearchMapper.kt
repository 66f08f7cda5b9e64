/*
 * Maps saved searches into card data, and a null list gives an empty list. Each item picks a map
 * or image layout depending on whether a static map image exists. It then gets its title and
 * subtitle from generatedSearchCardInfo, passing the label only when the config enables labels for
 * that search's category.
 */
package nz.co.fenrevel.propertyhome.data.mapper

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.favourites.config.AppFavouritesConfig
import nz.co.fenrevel.savedsearch.api.helper.getToDisplayTextList
import nz.co.fenrevel.savedsearch.api.helper.propertyLocation
import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIData
import nz.co.fenrevel.savedsearch.ui.utils.SavedSearchType
import nz.co.fenrevel.search.api.config.PropertySearchConfig
import nz.co.fenrevel.wrapper.util.Mapper

@Instrumented
class SavedSearchMapper(
    private val appFavouritesConfig: AppFavouritesConfig,
    private val propertySearchConfig: PropertySearchConfig,
) : Mapper<List<SavedSearchItem>?, List<SavedSearchUIData>> {
    override fun map(input: List<SavedSearchItem>?): List<SavedSearchUIData> {
        return input?.map {
            // The map layout pairs the favouriteId with the map image. It uses only the first
            // listing's id and image, falling back to an empty pair when there are no listings.
            val type = if (it.savedSearch.staticMapsImage != null) {
                SavedSearchType.Map(
                    mapImage = it.favouriteId to (it.savedSearch.staticMapsImage ?: ""),
                    image = it.listings?.getOrNull(0)?.let { listing ->
                        listing.listingId.orEmpty() to listing.imageUrl
                    } ?: ("" to ""),
                )
            } else {
                // The image layout keeps every listing in order, each as an id and image pair. A
                // null list of listings gives an empty list.
                SavedSearchType.Image(
                    images = it.listings?.map { listing ->
                        listing.listingId.orEmpty() to listing.imageUrl
                    } ?: emptyList(),
                )
            }

            // When labels are disabled, null is passed as the label, so the title falls back to
            // the map area, the location or the category.
            val isLabelEnabled =
                appFavouritesConfig.isSavedSearchLabelEnabled(it.savedSearch.category)
            val (title, subTitle) = generatedSearchCardInfo(
                SearchCardInfo(
                    location = it.savedSearch.propertyLocation(propertySearchConfig.isMultiRegionSearchEnabled()),
                    canonicalPath = it.savedSearch.categoryPath,
                    categoryName = it.savedSearch.categoryName,
                    keywords = it.savedSearch.keywords,
                    searchString = it.savedSearch.searchString,
                    label = if (isLabelEnabled) it.savedSearch.label else null,
                ),
            )
            SavedSearchUIData(
                favoriteId = it.favouriteId,
                title = title,
                subTitle = subTitle,
                subTitleTags = it.savedSearch.getToDisplayTextList(),
                isFavourite = it.isFavourite,
                lastAccessed = it.savedSearch.lastAccessed,
                savedSearchType = type,
            )
        } ?: emptyList()
    }
}
