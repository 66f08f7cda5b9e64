/*
 * Decides whether a listing can be watchlisted: true when any one of the listed category checks
 * passes.
 */
@file:JvmName("WatchlistAllUtil")

package nz.co.fenrevel.property.feature.base.util

import nz.co.fenrevel.wrapper.model.Listing

val Listing.isSupportedWatchlistListing: Boolean
    get() = isForSale()
            || isResidentialToRent()
            || isResidentialCarPark()
            || isRural()
            || isNewHomes()
            || isCommercial()
            || isFlatmatesWanted()
