/*
 * Holds the values one property card needs for display: its ids, text, image, sale date, tag,
 * agents and agency.
 */
package nz.co.fenrevel.propertycarousel.ui.model

import nz.co.fenrevel.propertycarousel.ui.tags.PropertyCarouselTag
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus

/**
 * image, bedrooms and bathrooms have no defaults, so callers must pass them, even as null.
 * Tracking status defaults to UNAVAILABLE.
 */
data class PropertyCard(
    val propertyId: String,
    val title: String,
    val subtitle: String,
    val image: String?,
    val soldDate: String? = null,
    val tagType: PropertyCarouselTag? = null,
    val bedrooms: String?,
    val bathrooms: String?,
    val agents: List<PropertyCardAgent> = emptyList(),
    val agency: PropertyCardAgency? = null,
    val hasAnyPremiumAgent: Boolean = false,
    val homeTrackingStatus: PropertyTrackingStatus = PropertyTrackingStatus.UNAVAILABLE,
    val listingId: String? = null,
)
