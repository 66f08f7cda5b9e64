package nz.co.fenrevel.property.feature.search.util.recommendations

import java.util.Collections

import nz.co.fenrevel.property.feature.search.data.SearchResult
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.SearchResponse

/**
 * Inserts research recommendations into a list of listings.
 *
 * @param recommendationsPositions The position of recommendation blocks in the page
 * @param pageSize The number of listings per page
 */
class Recommendations(
    private val recommendationsPositions: List<Int>,
    private val pageSize: Int
) {

    /**
     * Inserts research recommendations into a list of listings.
     *
     * Only the recommendation positions that fall within the requested page and within the
     * listings already loaded are used. If the first recommendation position is beyond the
     * loaded listings, the recommendation block is appended at the end of the listings instead.
     *
     * Params from the object initialization:
     * @param [recommendationsPositions] The list of positions where recommendations are displayed
     * @param [pageSize] The size of the pagination
     *
     * @param [recommendationsResponse] The response from the recommendations api
     * @param [pageIndex] The page index to add the recommendation to
     * @param [listings] The list of listings to merge in
     * @param [offset] The offset subtracted from each insertion index in the page
     */
    fun insertRecommendations(
        recommendationsResponse: SearchResponse,
        pageIndex: Int,
        listings: List<SearchResult>,
        offset: Int
    ): List<SearchResult> {
        // Exit if recommendations are empty
        if (recommendationsResponse.listings.isNullOrEmpty()) {
            // Null or empty recommendations leave the input list returned as is, not copied.
            return listings
        } else if (recommendationsPositions.isEmpty()) {
            // Remove recommendations if the recommendations positions are initialized to an empty list.
            return listings
        }

        // Every inserted block reuses this one carousel instance, so all blocks on the page show
        // the same recommendations.
        val carousel = SearchResult.Carousel(recommendationsResponse.listings)
        // Only the smallest position decides the append-at-end fallback below; the positions need
        // not be given in sorted order.
        val firstRecommendationPosition = recommendationsPositions.sorted().first()
        // We don't know how many listings the page will contain,
        // so if the first recommendation position is beyond the loaded listings, we put it at the end
        val estimatedListingsCount = listings.size + pageIndex * pageSize
        // With pageSize 20, pageIndex 1 and 5 loaded listings the estimate is 25, so a first
        // position of 30 appends the carousel once at the end.
        if (estimatedListingsCount < firstRecommendationPosition) {
            return listings.plus(carousel)
        }

        // List the recommendations positions that are in the current page
        val startIndex = (pageIndex * pageSize)
        // The range excludes startIndex and includes endIndex, so a position equal to endIndex
        // belongs to this page only.
        val endIndex = (pageIndex * pageSize + pageSize)

        val recommendationsForPage = recommendationsPositions
            .filter { recommendationPosition ->
                recommendationPosition in (startIndex + 1)..endIndex
            }.filter {
                // In case the page not contain enough listings
                it <= estimatedListingsCount + 1
            }

        // Positions are inserted in their given order, so each earlier insertion shifts the later
        // indices by one; an index past the list size throws.
        return Collections.unmodifiableList(listings.toMutableList().apply {
            recommendationsForPage.forEach { recommendationPositionInPage ->
                // Adjust to page and count element
                add(
                    recommendationPositionInPage - pageIndex * pageSize - 1 - offset,
                    carousel
                )
            }
        })
    }
}
