/*
 * Converts a possibly null paged listings response into domain paging data. It defaults to total
 * 0, page 1 and page size 15 when fields or the whole response are missing.
 */
package nz.co.fenrevel.watchlist.data.mapper

import nz.co.fenrevel.watchlist.data.domain.PagedListings
import nz.co.fenrevel.watchlist.data.network.model.ListingsDTO

class ListingsMapper(
    private val collectionListingMapper: CollectionListingMapper
) : Mapper<ListingsDTO?, PagedListings> {
    override fun map(input: ListingsDTO?): PagedListings {
        return PagedListings(
            input?.totalCount ?: 0,
            input?.page ?: 1,
            input?.pageSize ?: 15,
            collectionListingMapper.map(input?.list).toList()
        )
    }
}
