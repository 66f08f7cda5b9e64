/*
 * Decides whether a listing belongs to a category the watchlist supports. It returns true as soon
 * as any of the listed category predicates on Listing holds.
 */
@file:JvmName("WatchlistAllUtil")

package nz.co.fenrevel.property.feature.watchlist.util

import nz.co.fenrevel.property.feature.watchlist.listing.model.*
import nz.co.fenrevel.wrapper.model.Listing

internal fun Listing.isSupportedWatchlistListing(): Boolean {
    return this.isForSale ||
            this.isResidentialToRent ||
            this.isResidentialCarPark ||
            this.isRural ||
            this.isNewHomes ||
            this.isCommercial ||
            this.isFlatmatesWanted ||
            this.isRetirementVillage
}
