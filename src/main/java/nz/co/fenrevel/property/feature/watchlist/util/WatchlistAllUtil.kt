@file:JvmName("WatchlistAllUtil")

package nz.co.fenrevel.property.feature.watchlist.util

import nz.co.fenrevel.property.feature.watchlist.listing.model.ListingUtil
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Only these listing kinds can appear in the watchlist; all others are rejected.
 */
internal fun Listing.isSupportedWatchlistListing(): Boolean {
    return ListingUtil.isForSale(this) ||
            ListingUtil.isResidentialToRent(this) ||
            ListingUtil.isResidentialCarPark(this) ||
            ListingUtil.isRural(this) ||
            ListingUtil.isNewHomes(this) ||
            ListingUtil.isCommercial(this) ||
            ListingUtil.isFlatmatesWanted(this) ||
            ListingUtil.isRetirementVillage(this)
}
