package nz.co.fenrevel.property.soldsearch.soldsearch.network.data

import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapcards.SoldPropertyCard
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.search.SuburbInfo

/**
 * Result of a search page query
 * @param pageResults: List of properties that matched the query
 * @param resultCount The total count of matches for the query
 * @param polylines:   List of encoded polylines defining the search region
 * @param suburbInfo: Information about the searched suburb, if any
 *
 */
data class SearchPageResult(
    val pageResults: List<SoldPropertyCard>,
    val resultCount: Int,
    val polylines: List<String>?,
    val suburbInfo: SuburbInfo?
)
