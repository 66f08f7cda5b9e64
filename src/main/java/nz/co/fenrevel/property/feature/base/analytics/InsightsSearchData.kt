/*
 * Carries the filters of a property insights search, with every field nullable so that unset
 * filters can be left out.
 */
package nz.co.fenrevel.property.feature.base.analytics

import java.util.Date
import nz.co.fenrevel.wrapper.model.PropertyDataPropertyType
import nz.co.fenrevel.wrapper.model.PropertyInsightsSearchType

/**
 * Price, latitude and longitude come as max/min pairs, and nothing here checks that min is below
 * max.
 */
data class InsightsSearchData(
    val earliestSoldDate: Date?,
    val maxLocations: Int?,
    val propertyTypes: List<PropertyDataPropertyType>?,
    val areaSquareMeters: Int?,
    val aspectRatioHeight: Double?,
    val aspectRatioWidth: Double?,
    val priceMax: Int?,
    val priceMin: Int?,
    val placeId: String?,
    val latitudeMax: Double?,
    val latitudeMin: Double?,
    val longitudeMax: Double?,
    val longitudeMin: Double?,
    val searchType: PropertyInsightsSearchType?
)
