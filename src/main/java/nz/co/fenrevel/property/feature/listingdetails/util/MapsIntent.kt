/*
 * Builds map Intents for a listing from its geographic location's accuracy. Address-accurate
 * locations pass coordinates and the location label. Other accuracies fall back to one of two
 * forms: flatmates-wanted listings get a geo: URI zoomed by accuracy, and all others get a search
 * by location text alone.
 */
package nz.co.fenrevel.property.feature.listingdetails.util

import android.content.Intent
import android.net.Uri
import nz.co.fenrevel.common.util.IntentUtil
import nz.co.fenrevel.property.feature.base.data.model.ListingInfo
import nz.co.fenrevel.property.feature.base.util.GoogleMapZoomLevel
import nz.co.fenrevel.property.feature.base.util.isFlatmatesWanted
import nz.co.fenrevel.wrapper.model.GeographicLocation

fun ListingInfo.googleMapsIntent() = with(listing.geographicLocation) {
    when (accuracy) {
        GeographicLocation.Accuracy.ADDRESS ->
            IntentUtil.getMapsIntent(
                latitude,
                longitude,
                getLocation(),
                null
            )

        else -> when {
            // This resolves to GeographicLocation.googleMapsIntent through the with receiver, so
            // it is not recursion.
            listing.isFlatmatesWanted() -> googleMapsIntent()

            else -> IntentUtil.getMapsIntent(null, null, getLocation(), getLocation())
        }
    }
}

fun GeographicLocation.googleMapsIntent() =
    Intent(
        Intent.ACTION_VIEW,
        Uri.parse("geo:$latitude,$longitude?z=${accuracy.toGoogleMapsZoomLevel().value}")
    )

/**
 * The when is exhaustive, so adding an Accuracy value fails compilation until it is mapped here.
 */
fun GeographicLocation.Accuracy.toGoogleMapsZoomLevel(): GoogleMapZoomLevel = when (this) {
    GeographicLocation.Accuracy.ADDRESS, GeographicLocation.Accuracy.ADMIN_PIN_POINT -> GoogleMapZoomLevel.Buildings
    GeographicLocation.Accuracy.STREET -> GoogleMapZoomLevel.Streets
    GeographicLocation.Accuracy.SUBURB -> GoogleMapZoomLevel.Suburb
    GeographicLocation.Accuracy.NONE -> GoogleMapZoomLevel.Continent
    GeographicLocation.Accuracy.UNKNOWN -> GoogleMapZoomLevel.World
}
