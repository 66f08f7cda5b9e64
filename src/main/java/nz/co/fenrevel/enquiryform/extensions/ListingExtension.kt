/*
 * Picks the key for a listing's property enquiry comment by testing its category against the
 * property checks in a fixed order. It also adds a local check for commercial car parks, which
 * feeds into that choice.
 */
package nz.co.fenrevel.enquiryform.extensions

import nz.co.fenrevel.extensions.listing.property.isPropertyCommercialForLease
import nz.co.fenrevel.extensions.listing.property.isPropertyCommercialForSale
import nz.co.fenrevel.extensions.listing.property.isPropertyFlatmatesWanted
import nz.co.fenrevel.extensions.listing.property.isPropertyNewHomes
import nz.co.fenrevel.extensions.listing.property.isPropertyResidentialCarPark
import nz.co.fenrevel.extensions.listing.property.isPropertyResidentialForSale
import nz.co.fenrevel.extensions.listing.property.isPropertyResidentialLifestyle
import nz.co.fenrevel.extensions.listing.property.isPropertyResidentialSection
import nz.co.fenrevel.extensions.listing.property.isPropertyResidentialToRent
import nz.co.fenrevel.extensions.listing.property.isPropertyRural
import nz.co.fenrevel.wrapper.model.Listing

/**
 * This is true only when the category string starts with this exact prefix, including the trailing
 * hyphen. The match is case-sensitive.
 */
internal fun Listing.isPropertyCommercialCarParks(): Boolean {
    return category.startsWith("0350-0100-8946-")
}

internal fun Listing.propertyEnquiryCommentKey(): String {
    // Branches are tried from top to bottom, so a listing that passes checks in two branches gets
    // the key of the earlier one.
    return when {
        isPropertyResidentialLifestyle() || isPropertyResidentialSection() ||
                isPropertyResidentialForSale() || isPropertyNewHomes() -> "3399"

        // Residential rentals and residential car parks share one key.
        isPropertyResidentialToRent() || isPropertyResidentialCarPark() -> "4233"

        isPropertyCommercialForSale() -> "5746"

        // Commercial car parks share the lease key. They are detected by the local prefix check
        // rather than an imported one.
        isPropertyCommercialForLease() || isPropertyCommercialCarParks() -> "5747"

        isPropertyRural() -> "5745"

        // Listings that match no branch fall through to the longer fallback string below.
        isPropertyFlatmatesWanted() -> "2975"

        else -> "0350-5748-3399-"
    }
}
