/*
 * One page of listings, with the page size and the overall total count.
 */
package nz.co.fenrevel.watchlist.data.domain

data class PagedListings(
    val totalCount: Int,
    private val page: Int,
    val pageSize: Int,
    val list: List<CollectionListing>
)
