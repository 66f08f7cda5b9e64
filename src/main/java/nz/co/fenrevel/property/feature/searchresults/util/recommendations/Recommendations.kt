package nz.co.fenrevel.property.feature.searchresults.util.recommendations

import java.util.Collections
import nz.co.fenrevel.property.feature.base.data.model.ListingCompact
import nz.co.fenrevel.property.feature.searchresults.data.SearchResult
import nz.co.fenrevel.wrapper.model.response.SearchResponse

/**
 * Positions are 1-based absolute indexes across all pages; each page spans pageSize items starting
 * at pageIndex * pageSize.
 */
class Recommendations(private val recommendationsPositions: List<Int>,
                      private val pageSize: Int) {
    fun insertRecommendations(recommendationsResponse: SearchResponse,
                              pageIndex: Int,
                              listings: List<SearchResult>,
                              offset: Int): List<SearchResult> {
        val pageStart = pageIndex * pageSize
        val pageEnd = (pageIndex + 1) * pageSize
        // With no recommended listings or no configured positions, the page is returned unchanged
        // and no carousel is built.
        if (recommendationsResponse.listings.isNullOrEmpty() || recommendationsPositions.isEmpty()) {
            return listings
        }
        val items = recommendationsResponse.listings.map{ListingCompact.createFrom(it)}
        val carousel = SearchResult.Carousel(items)
        val minPosition = recommendationsPositions.sorted().first()

        //if there is not enough items to add at that point, add carousel to the end
        if (pageStart + listings.size < minPosition) {
            return ArrayList<SearchResult>().apply {
                addAll(listings)
                add(carousel)
            }
        }

        val newListings = listings.toMutableList()
        // The lower bound is exclusive and the upper bound inclusive, so a position equal to
        // pageEnd matches only this page and not the next one.
        val listPositions = recommendationsPositions.filter { it in (pageStart + 1)..pageEnd }
                .filter { it <= pageStart + listings.size + 1 }
        // Each position converts to a page-local index, e.g. pageSize 20, pageIndex 1, offset 0,
        // position 25 inserts at 25 - 20 - 1 = 4; an index past the list size throws.
        listPositions.forEach { i ->
            newListings.add(i - pageStart - 1 - offset, carousel)
        }
        return Collections.unmodifiableList(newListings)
    }
}
