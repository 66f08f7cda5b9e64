/*
 * Runs the data-source call on the injected dispatcher, passes the raw response through
 * getAPIResult and parse, and maps each returned item into a RelatedListing.
 */
package nz.co.fenrevel.property.listingdetails.relatedlistings.network.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nz.co.fenrevel.property.listingdetails.network.client.getAPIResult
import nz.co.fenrevel.property.listingdetails.network.client.parse
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.model.RelatedListing

class RelatedPropertiesRepositoryImpl(
    private val dataSource: RelatedListingsDataSource,
    private val dispatcher: CoroutineDispatcher
) : RelatedPropertiesRepository {

    /**
     * withContext switches to the injected dispatcher for both the request and the mapping, then
     * hands the list back to the caller.
     */
    override suspend fun relatedListings(listingId: String): List<RelatedListing> = withContext(dispatcher) {
        // A null title becomes "NA", and every "thumb" in the picture URL becomes "tq", so
        // ".../thumb/a.jpg" turns into ".../tq/a.jpg". isOnWatchlist is always false here.
        getAPIResult { dataSource.relatedListings(listingId) }.parse { response ->
            response.listings.map { item ->
                RelatedListing(
                    listingId = item.listingId,
                    title = item.title ?: "NA",
                    price = item.price,
                    region = item.region,
                    picture = item.picture?.replace("thumb", "tq"),
                    bathrooms = item.bathrooms,
                    bedrooms = item.bedrooms,
                    isOnWatchlist = false
                )
            }
        }
    }
}
