/*
 * Holds everything shown for one sold property: price and sale date, details, insight, photos,
 * agents, location, tracking state, nearby carousels, and market, estimate and buyer-demand
 * sections.
 */
package nz.co.fenrevel.platform.property.sold.model

import com.google.android.gms.maps.model.LatLng
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.media.data.Media
import nz.co.fenrevel.property.listingdetails.insights.model.PropertyInsight
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCarouselModel
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus

/**
 * As a data class it compares by value over all listed fields; nullable ones, such as sale type,
 * coordinates and the carousels, may be absent and need null checks.
 */
@Instrumented
data class SoldPropertyListing(
    val displayPrice: String,
    val soldDate: String,
    val propertyDetails: PropertyDetails,
    val propertySaleType: PropertySaleType?,
    val insight: PropertyInsight,
    val photos: List<Media>,
    val agents: List<Agent>,
    val isPremiumAgent: Boolean,
    val tmListingId: String?,
    val latLng: LatLng?,
    val nearbySoldProperties: PropertyCarouselModel?,
    val nearbyForSale: PropertyCarouselModel?,
    val homeTrackingStatus: PropertyTrackingStatus,
    val trackingReasonKey: String?,
    val trackedHomeDisplayShortDescription: String?,
    val displayAddressShort: String?,
    val displayCity: String?,
    val displaySuburb: String?,
    val marketInsights: MarketInsights?,
    val estimateTrends: EstimateTrends?,
    val buyerDemand: BuyerDemand?,
)
