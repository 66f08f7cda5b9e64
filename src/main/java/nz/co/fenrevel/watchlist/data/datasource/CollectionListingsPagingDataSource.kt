/*
 * Feeds a paged list of one collection's listings from the repository. Each load asks for a page
 * by number, starting at 1, with the fixed size, filter, sort and vertical given at construction.
 * The first page also calls collectionLoadedHandler with the whole collection and its total count.
 * Every page goes to onListingsLoaded before the paging library gets it.
 */
package nz.co.fenrevel.watchlist.data.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import nz.co.fenrevel.watchlist.data.domain.Collection
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.data.repository.CollectionsRepository

/**
 * Pages a collection's listings from the API, 1 being the first page. The first page also hands
 * on the collection itself (its filters, sorts and count); every page hands on its listings.
 */
class CollectionListingsPagingDataSource(
    private val repository: CollectionsRepository,
    private val collectionId: String,
    private val pageSize: Int,
    private val filterOption: String?,
    private val sortOption: String?,
    private val vertical: String?,
    private val collectionLoadedHandler: (Collection, Int) -> Unit,
    private val onListingsLoaded: (List<CollectionListing>) -> Unit,
) : PagingSource<Int, CollectionListing>() {

    /**
     * Returning null makes a refresh start from the key fallback in load, which is page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, CollectionListing>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CollectionListing> {
        val page = params.key ?: 1
        return try {
            val collection = repository.getCollection(collectionId, pageSize, page, filterOption, sortOption, vertical)
            val listings = collection.pagedListings
            // Only page 1 reports the collection and its total, so the handler runs once per load
            // sequence.
            if (page == 1) collectionLoadedHandler(collection, listings.totalCount)
            onListingsLoaded(listings.list)
            // The next key stops at an empty page or once page × pageSize reaches the total. With
            // pageSize 20 and a total of 45, page 2 covers 40 < 45, so the next key is 3; page 3
            // covers 60 ≥ 45, so the next key is null and paging ends.
            LoadResult.Page(
                data = listings.list,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (listings.list.isEmpty() || page * pageSize >= listings.totalCount) null else page + 1,
            )
        } catch (e: Exception) {
            // Any exception from the fetch or the callbacks becomes an error result, so the paging
            // library marks the load as failed and the exception is not thrown to the caller.
            LoadResult.Error(e)
        }
    }
}
