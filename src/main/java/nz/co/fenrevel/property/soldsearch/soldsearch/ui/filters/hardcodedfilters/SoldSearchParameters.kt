/*
 * Holds sold-search criteria read from a URI's query parameters and turns them into filter
 * objects. fromUri parses each parameter, turns missing or non-numeric values into null, and
 * builds a closed bounding-box polygon. toSoldSearchFilters maps the stored bounds to sale-type,
 * price, bedroom and bathroom filters.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters

import android.net.Uri
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.platform.property.sold.model.PropertySaleType

@Parcelize
data class SoldSearchParameters(
    private val offMarket: Boolean = true,
    private val bathroomsMin: Int? = null,
    private val bathroomsMax: Int? = null,
    private val bedroomsMin: Int? = null,
    private val bedroomsMax: Int? = null,
    private val priceMin: Int? = null,
    private val priceMax: Int? = null,
    val searchArea: List<LatLng>? = null
) : Parcelable {

    companion object {

        /**
         * offMarket is true only when the parameter is exactly "true", so a missing parameter
         * gives false, not the constructor default of true.
         */
        fun fromUri(uri: Uri) = SoldSearchParameters(
            offMarket = uri.getQueryParameter("off_market") == "true",
            bathroomsMin = uri.getQueryParameter("bathrooms_min")?.toIntOrNull(),
            bathroomsMax = uri.getQueryParameter("bathrooms_max")?.toIntOrNull(),
            bedroomsMin = uri.getQueryParameter("bedrooms_min")?.toIntOrNull(),
            bedroomsMax = uri.getQueryParameter("bedrooms_max")?.toIntOrNull(),
            priceMin = uri.getQueryParameter("price_min")?.toIntOrNull(),
            priceMax = uri.getQueryParameter("price_max")?.toIntOrNull(),
            searchArea = searchArea(uri)
        )

        // Builds a closed rectangular polygon from the bounding box query parameters,
        // or null unless all four coordinates are present and valid.
        private fun searchArea(uri: Uri): List<LatLng>? {
            val parameterNames = listOf("latitude_min", "latitude_max", "longitude_min", "longitude_max")

            // Missing or unparseable values are dropped, not kept as null, so any absent
            // coordinate leaves fewer than four.
            val coordinates = parameterNames.mapNotNull(uri::getQueryParameter)
                .mapNotNull(String::toDoubleOrNull)

            if (coordinates.size != 4) return null

            // The order of parameterNames decides which value lands in each name.
            val (latMin, latMax, lonMin, lonMax) = coordinates

            // The first corner is repeated to close the ring; for example, lat -41..-40 and lon
            // 174..175 give (-41,174), (-41,175), (-40,175), (-40,174), (-41,174).
            return listOf(
                LatLng(latMin, lonMin),
                LatLng(latMin, lonMax),
                LatLng(latMax, lonMax),
                LatLng(latMax, lonMin),
                LatLng(latMin, lonMin)
            )
        }
    }

    internal fun toSoldSearchFilters(): List<SoldSearchFilter<out Any>> {
        val saleType = if (offMarket) PropertySaleType.OFF_MARKET else PropertySaleType.RECENT_SALE

        // Absent bounds widen to 0 or Int.MAX_VALUE, so priceMin 500000 without priceMax gives
        // 500000..Int.MAX_VALUE.
        return listOf(
            PropertyTypeSoldSearchFilter(saleType),
            PriceSoldSearchFilter(IntRange(priceMin ?: 0, priceMax ?: Int.MAX_VALUE)),
            BedroomsSoldSearchFilter(IntRange(bedroomsMin ?: 0, bedroomsMax ?: Int.MAX_VALUE)),
            BathroomsSoldSearchFilter(IntRange(bathroomsMin ?: 0, bathroomsMax ?: Int.MAX_VALUE))
        )
    }
}
