/*
 * Describes one tracked property for display; listing id, photo, date, price, bedrooms and
 * bathrooms may be null.
 */
package nz.co.fenrevel.propertytrackhome.data.model

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.propertytrackhome.data.PropertySaleType

/**
 * showOverlay is mutable yet part of equals and hashCode, so toggling it changes both.
 */
@Instrumented
data class TrackedHome(
    val propertyId: String,
    val listingId: String?,
    val listingType: PropertySaleType,
    val photoUrl: String?,
    val date: String?,
    val displayPrice: String?,
    val displayBedrooms: String?,
    val displayBathrooms: String?,
    val displayAddressShort: String,
    val displayCity: String,
    var showOverlay: Boolean = false
)
