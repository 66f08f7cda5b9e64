/*
 * Contract for turning a sold-property search request into one page result, which may be null.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.data

import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.SoldSearchRequest

interface SoldSearchRepository {
    suspend fun getSearchResults(soldSearchRequest: SoldSearchRequest): SearchPageResult?
}
