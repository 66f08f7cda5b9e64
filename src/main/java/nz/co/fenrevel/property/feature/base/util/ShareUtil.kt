/*
 * Builds public web links for listings and opens the system share chooser with them. propertyUrl
 * and getPropertyUrlFromCategory map category checks to a path that embeds the listing ID. When no
 * check matches, they fall back to the ID-only short link, and the string version can also add
 * campaign tracking. Both share helpers send the link as plain text through ACTION_SEND, wrapped
 * in a chooser titled with share_property.
 */
@file:JvmName("ShareUtil")

package nz.co.fenrevel.property.feature.base.util

import android.content.Context
import android.content.Intent

import nz.co.fenrevel.property.feature.base.R
import nz.co.fenrevel.property.feature.base.analytics.CampaignMeasurement
import nz.co.fenrevel.property.feature.base.analytics.apply
import nz.co.fenrevel.wrapper.model.Listing

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The intent is plain-text ACTION_SEND carrying only the category URL, with no subject added.
 */
private fun Listing.createListingShareIntent(): Intent {
    val propertyUrl = this.propertyUrl
    val intent = Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, propertyUrl)
    }
    return intent
}

val Listing.propertyUrl: String
    get() = when {
        isForSale() -> "https://www.property-listings.example/property/residential-property-for-sale/auction-$listingId.htm"
        isResidentialToRent() -> "https://www.property-listings.example/property/residential-property-to-rent/auction-$listingId.htm"
        isResidentialCarPark() -> "https://www.property-listings.example/property/residential/car-parks/auction-$listingId.htm"
        isResidentialSectionForSale() -> "https://www.property-listings.example/property/residential/sections-for-sale/auction-$listingId.htm"
        isRural() -> "https://www.property-listings.example/property/rural/auction-$listingId.htm"
        isCommercialForSale() -> "https://www.property-listings.example/property/commercial-property-for-sale/auction-$listingId.htm"
        isCommercialForLease() -> "https://www.property-listings.example/property/commercial-property-for-lease/auction-$listingId.htm"
        isCommercialCarPark() -> "https://www.property-listings.example/property/commercial-property/car-parks/auction-$listingId.htm"
        else -> shortUrl
    }

/**
 * This link holds only the listing ID and is the fallback when no category check matches.
 */
val Listing.shortUrl: String
    get() = "https://www.property-listings.example/$listingId"

fun startListingShareActivity(context: Context, listing: Listing) {
    // createChooser shows the picker every time instead of using a remembered default app.
    context.startActivity(Intent.createChooser(listing.createListingShareIntent(), context.getString(R.string.share_property)))
}

/**
 * Shares an already built URL as-is, with no category mapping or tracking.
 */
fun startInsightsShareActivity(context: Context, url: String) {
    val shareIntent = Intent()
    shareIntent.action = Intent.ACTION_SEND
    shareIntent.type = "text/plain"
    shareIntent.putExtra(Intent.EXTRA_TEXT, url)
    context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.share_property)))
}

/**
 * The receiver is the category string the checks run on. The mapping repeats propertyUrl's, so the
 * two must change together.
 */
fun String.getPropertyUrlFromCategory(listingId: String, campaignMeasurement: CampaignMeasurement?): String {
    return when {
        isForSale() -> "https://www.property-listings.example/property/residential-property-for-sale/auction-$listingId.htm"
        isResidentialToRent() -> "https://www.property-listings.example/property/residential-property-to-rent/auction-$listingId.htm"
        isResidentialCarPark() -> "https://www.property-listings.example/property/residential/car-parks/auction-$listingId.htm"
        isResidentialSectionForSale() -> "https://www.property-listings.example/property/residential/sections-for-sale/auction-$listingId.htm"
        isRural() -> "https://www.property-listings.example/property/rural/auction-$listingId.htm"
        isCommercialForSale() -> "https://www.property-listings.example/property/commercial-property-for-sale/auction-$listingId.htm"
        isCommercialForLease() -> "https://www.property-listings.example/property/commercial-property-for-lease/auction-$listingId.htm"
        isCommercialCarPark() -> "https://www.property-listings.example/property/commercial-property/car-parks/auction-$listingId.htm"
        else -> "https://www.property-listings.example/$listingId"
    }.let { propertyUrl ->
        if (campaignMeasurement != null) {
            // Parses the URL with OkHttp so campaignMeasurement can be applied, then turns it back
            // into text.
            propertyUrl.toHttpUrlOrNull()?.apply(campaignMeasurement).toString()
        } else {
            propertyUrl
        }
    }
}
