package nz.co.fenrevel.propertysearch.api.model

import nz.co.fenrevel.wrapper.model.CollectionContainer
import nz.co.fenrevel.wrapper.model.FavouriteAttribute

/**
 * Represents data that can be used by another feature to trigger a search.
 *
 * @param newSearch A complete new search.
 */
data class SearchData(
    val searchApi: String? = null,
    val searchString: String? = null,
    val keywords: String? = null,
    val attributes: CollectionContainer<FavouriteAttribute>? = null,
    val recentSearchAttributes: List<RecentSearchAttribute>? = null,
    val newSearch: Boolean = false,
)
