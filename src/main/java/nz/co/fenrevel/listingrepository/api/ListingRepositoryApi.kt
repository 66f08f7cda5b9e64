/*
 * Declares listing loads as Rx Maybe values that yield the listing paired with its additional
 * info, or complete empty without one. searchQueryId is optional and defaults to null in both.
 */
package nz.co.fenrevel.listingrepository.api

import androidx.core.util.Pair
import io.reactivex.Maybe
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Loads a listing with its additional info; the app's ListingRepository implements it.
 */
interface ListingRepositoryApi {

    fun retrieveListingWithCache(
        listingId: String,
        bypassApiCache: Boolean,
        searchQueryId: String? = null
    ): Maybe<Pair<Listing, AdditionalInfo>>

    fun retrieveListing(
        listingId: String,
        bypassApiCache: Boolean,
        needsListingData: Boolean,
        needsAdditionalInfo: Boolean,
        searchQueryId: String? = null
    ): Maybe<Pair<Listing, AdditionalInfo>>
}
