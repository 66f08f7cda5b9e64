/*
 * Builds the web link shared for one listing from its category string, and optionally adds
 * campaign measurement to that link. The category predicates are tested in order and the first
 * match picks the URL path. A category that matches none of them falls back to a bare listing-id
 * URL.
 */
@file:JvmName("ShareUtil")

package nz.co.fenrevel.property.feature.watchlist.util

import nz.co.fenrevel.property.feature.watchlist.analytics.CampaignMeasurement
import nz.co.fenrevel.property.feature.watchlist.analytics.apply
import nz.co.fenrevel.property.feature.watchlist.listing.model.*
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

internal fun String.getPropertyUrlFromCategory(listingId: String, campaignMeasurement: CampaignMeasurement?): String {
    // Order matters if a category could satisfy more than one predicate, because the earliest
    // branch wins.
    val url = when {
        this.isForSale -> "https://www.property-site.example/property/residential-property-for-sale/auction-$listingId.htm"
        this.isResidentialToRent -> "https://www.property-site.example/property/residential-property-to-rent/auction-$listingId.htm"
        this.isResidentialCarPark -> "https://www.property-site.example/property/residential/car-parks/auction-$listingId.htm"
        this.isResidentialSectionForSale -> "https://www.property-site.example/property/residential/sections-for-sale/auction-$listingId.htm"
        this.isRural -> "https://www.property-site.example/property/rural/auction-$listingId.htm"
        this.isCommercialForSale -> "https://www.property-site.example/property/commercial-property-for-sale/auction-$listingId.htm"
        this.isCommercialForLease -> "https://www.property-site.example/property/commercial-property-for-lease/auction-$listingId.htm"
        this.isCommercialCarPark -> "https://www.property-site.example/property/commercial-property/car-parks/auction-$listingId.htm"
        else -> "https://www.property-site.example/$listingId"
    }

    // Without a measurement the raw string is returned unparsed. Otherwise the URL is parsed into
    // an HttpUrl, passed to the imported analytics apply extension, and turned back into a string.
    if (campaignMeasurement == null) return url
    return url.toHttpUrlOrNull()?.apply(campaignMeasurement).toString()
}
