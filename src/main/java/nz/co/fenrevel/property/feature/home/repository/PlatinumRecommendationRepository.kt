/*
 * Fetches homepage platinum listings for a saved search by turning the SearchInfo into comparable
 * query params and calling the wrapper's search API. Any exception from that call is caught, so
 * the caller gets a plain list either way.
 */
package nz.co.fenrevel.property.feature.home.repository

import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.property.feature.search.model.toComparableQueryParams
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.SearchResponse

class PlatinumRecommendationRepository(
    private val wrapper: FenreVelWrapper
) {

    suspend fun getPlatinumRecommendations(searchInfo: SearchInfo): List<Listing> {
        return try {
            getHomePagePlatinumRecommendations(searchInfo).listings
        } catch (ex: Exception) {
            // A failed request is returned as an empty list, which looks the same to callers as a
            // search with no results.
            emptyList()
        }
    }

    private suspend fun getHomePagePlatinumRecommendations(recentSearchParameter: SearchInfo): SearchResponse {
        return wrapper.getSearchApi().searchPropertyPlatinumListingsForHomepage(
            recentSearchParameter.toComparableQueryParams()
        )
    }
}
