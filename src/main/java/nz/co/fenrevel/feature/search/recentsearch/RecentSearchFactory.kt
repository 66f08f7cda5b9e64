/*
 * Turns a search's parameters and category, plus the caller's title, alert and location flags and
 * optional description, into a RecentSearch through its builder.
 */
package nz.co.fenrevel.feature.search.recentsearch

import nz.co.fenrevel.recentsearch.api.model.RecentSearch
import nz.co.fenrevel.search.info.api.SearchInfo

class RecentSearchFactory {

    fun createRecentSearch(
        searchInfo: SearchInfo<*>,
        title: String?,
        isPriceAlert: Boolean,
        locationEnabled: Boolean,
        description: String? = null
    ) = RecentSearch.Builder().apply {
        setAllParameters(searchInfo.parameters)
        setCategory(searchInfo.category)
        setPriceAlert(isPriceAlert)
        setLocationEnabled(locationEnabled)
        // The stored title is whatever getSearchTitle gives for the caller's title, which may be
        // null.
        setTitle(searchInfo.getSearchTitle(title))
        setDescription(description)
    }.createRecentSearch()
}
