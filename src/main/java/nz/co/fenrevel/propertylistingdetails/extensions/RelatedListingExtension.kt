/*
 * Converts a related-listing network model into a minimal Listing with id, title, picture, region
 * and watchlist state. The result is always tagged as a property listing.
 */
package nz.co.fenrevel.propertylistingdetails.extensions

import nz.co.fenrevel.property.listingdetails.relatedlistings.network.model.RelatedListing
import nz.co.fenrevel.wrapper.model.AreaOfBusiness
import nz.co.fenrevel.wrapper.model.Listing

fun RelatedListing.listing(): Listing {
    return Listing().apply {
        listingId = this@listing.listingId
        title = this@listing.title
        pictureHref = this@listing.picture
        region = this@listing.region
        setIsOnWatchList(this@listing.isOnWatchlist)
        areaOfBusiness = AreaOfBusiness.PROPERTY
    }
}
