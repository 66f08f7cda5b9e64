/*
 * Carries one sold property's details for a map view and turns them into the shared carousel
 * PropertyCard. Only toPropertyCard reads the fields; the map-specific ones, plus url,
 * tmListingId, displayAddressShort and isPremiumAgent, are not passed into the card.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapcards

import nz.co.fenrevel.platform.property.sold.model.PropertySaleType
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.components.toPropertySaleTypeTagType
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCard
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCardAgency
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCardAgent
import nz.co.fenrevel.propertycarousel.ui.tags.PropertyCarouselTag
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus
import nz.co.fenrevel.shared.property.sold.search.model.Point

/**
 * Bedroom and bathroom counts are nullable strings, and a null propertySaleType still goes to the
 * tag mapping.
 */
data class SoldPropertyCard(
    val propertyId: String,
    val displayPrice: String,
    val bathrooms: String?,
    val bedrooms: String?,
    val coverImageUrl: String,
    val displayAddress: String,
    val displayAddressShort: String,
    val soldDate: String,
    val url: String,
    val propertySaleType: PropertySaleType?,
    val isPremiumAgent: Boolean,
    val homeTrackingStatus: PropertyTrackingStatus,
    val tmListingId: String?,
    val agents: List<PropertyCardAgent>,
    val agency: PropertyCardAgency?,
    // Map specific data
    val clusteringKey: String,
    val point: Point,
    val shortPrice: String,
    val streetNumber: String,
    val unitIdentifier: String
) {

    /**
     * Most arguments are positional Strings, so their order must follow the PropertyCard
     * constructor, or values such as address and image URL would silently swap; homeTrackingStatus
     * is passed by name.
     */
    fun toPropertyCard(): PropertyCard = PropertyCard(
        propertyId,
        displayPrice,
        displayAddress,
        coverImageUrl,
        soldDate,
        PropertyCarouselTag.from(propertySaleType.toPropertySaleTypeTagType()),
        bedrooms,
        bathrooms,
        agents,
        agency,
        homeTrackingStatus = homeTrackingStatus
    )
}
