package nz.co.fenrevel.platform.property.sold.model

import nz.co.fenrevel.property.listingdetails.insights.model.PropertySalesEvent

/**
 * The property's own facts as the sold listing shows them; counts are display strings.
 */
data class PropertyDetails(
    val bathrooms: String?,
    val bedrooms: String?,
    val parkingSpaces: String?,
    val displayAddress: String,
    val displaySuburb: String?,
    val displayCity: String?,
    val rentEstimatedUpdatedDate: String?,
    val timeline: List<PropertySalesEvent>,
    val fenreVelSuburbId: Int?,
)
