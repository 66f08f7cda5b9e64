/*
 * Models one map marker: a position, the insights records found there, the optional searched
 * place, and a type that decides how the marker is drawn. Markers are built through two companion
 * factories, which derive the type from the searched place and the record list. Equality and
 * hashing leave out animationSeed. treatDataAsSearchedPlace decides whether the first pager page
 * shows the searched place instead of a property.
 */
package nz.co.fenrevel.property.feature.insightsmap.data

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.property.feature.insightsmap.util.isEstimate
import nz.co.fenrevel.property.feature.insightsmap.util.isMultiDwelling
import nz.co.fenrevel.property.feature.insightsmap.util.isRegionalPlaceType
import nz.co.fenrevel.property.feature.insightsmap.util.isSingleDwelling
import nz.co.fenrevel.property.feature.insightsmap.util.isSoldData
import nz.co.fenrevel.property.feature.insightsmap.util.latLng
import nz.co.fenrevel.property.feature.maps.data.model.LatLng
import nz.co.fenrevel.wrapper.model.response.insightsdetails.InsightsData
import nz.co.fenrevel.wrapper.model.response.insightsdetails.InsightsSearchInformation

/**
 * The constructor is private, so outside code creates markers through fromSearchedPlaceInformation
 * or fromPropertyData.
 */
data class InsightsMarker private constructor(
        val latLng: LatLng,
        val data: List<InsightsData> = emptyList(),
        val searchedInformation: InsightsSearchInformation? = null,
        val type: MarkerType,
        var animationSeed: Int = 0,
        val isSelected: Boolean = false,
        val isFocused: Boolean = false
) {

    enum class MarkerType {
        SoldSingleDwelling,
        SoldMultiDwelling,
        EstimateSingleDwelling,
        EstimateMultipleDwelling,
        NoData,
        NoDataRegion,
        NoDataMultiDwelling,
        RV
    }

    companion object {

        /**
         * Used for a searched place with no property records: data stays empty, regional places
         * get NoDataRegion and all others get NoData.
         */
        fun fromSearchedPlaceInformation(latLng: LatLng, searchedInformation: InsightsSearchInformation) = InsightsMarker(
            latLng = latLng,
            searchedInformation = searchedInformation,
            type = if (searchedInformation.isRegionalPlaceType) MarkerType.NoDataRegion else MarkerType.NoData
        )

        fun fromPropertyData(
            latLng: LatLng,
            data: List<InsightsData>,
            searchedInformation: InsightsSearchInformation?
        ): InsightsMarker {
            // Branches are tried in order and the first match wins. A non-regional searched place
            // at exactly this position, with exactMatchId null or 0, becomes NoDataMultiDwelling
            // even if data holds sold records.
            val markerType = when {
                searchedInformation != null && matchesSearchedPlaceInformation(latLng, searchedInformation)
                        && (searchedInformation.exactMatchId ?: 0) == 0 -> MarkerType.NoDataMultiDwelling
                data.isMultiDwelling -> when {
                    // Sold records outrank estimates. Three records with one sold and two
                    // estimates give SoldSingleDwelling, two sold records give SoldMultiDwelling,
                    // and with neither kind the type falls back to RV.
                    data.count { it.isSoldData } != 0 -> {
                        val soldNumber = data.count { it.isSoldData }
                        if (soldNumber == 1) MarkerType.SoldSingleDwelling else MarkerType.SoldMultiDwelling
                    }
                    data.count { it.isEstimate } != 0 -> {
                        val estimateNumber = data.count { it.isEstimate }
                        if (estimateNumber == 1) MarkerType.EstimateSingleDwelling else MarkerType.EstimateMultipleDwelling
                    }
                    else -> MarkerType.RV
                }
                data.isSingleDwelling -> when {
                    // Only the first record decides the single-dwelling type, and sold again
                    // outranks estimate.
                    data[0].isSoldData -> MarkerType.SoldSingleDwelling
                    data[0].isEstimate -> MarkerType.EstimateSingleDwelling
                    else -> MarkerType.RV
                }

                else -> MarkerType.NoData
            }

            return InsightsMarker(
                latLng = latLng,
                data = data,
                searchedInformation = searchedInformation,
                type = markerType
            )
        }

        /**
         * Regional places never match; otherwise the position must equal the place's latLng()
         * under LatLng equality.
         */
        private fun matchesSearchedPlaceInformation(latLng: LatLng, searchedInformation: InsightsSearchInformation?) =
            searchedInformation != null && !searchedInformation.isRegionalPlaceType
                    && latLng == searchedInformation.latLng()
    }

    fun isNoDataType() = type == MarkerType.NoData || type == MarkerType.NoDataRegion || type == MarkerType.NoDataMultiDwelling

    /**
     * Compares the same six properties that hashCode combines, keeping the two consistent for
     * hashed collections.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InsightsMarker

        if (latLng != other.latLng) return false
        if (data != other.data) return false
        if (searchedInformation != other.searchedInformation) return false
        if (type != other.type) return false
        if (isSelected != other.isSelected) return false
        return isFocused == other.isFocused
    }

    override fun hashCode(): Int {
        var result = latLng.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + (searchedInformation?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + isFocused.hashCode()
        return result
    }

    override fun toString(): String {
        return if (data.isNotEmpty()) {
            // Only the first record's latest sale is shown, formatted without cents; a missing
            // sale prints as a price of 0.
            val lastSale = data[0].latestSale
            val leadingString = CurrencyFormatter.format(
                lastSale?.soldPrice ?: 0,
                true,
                CurrencyFormatter.DisplayCents.NEVER,
                false
            )
            "InsightsMarker ($leadingString) (type=$type,   latLng=$latLng,   propertyCount=${data.size},    isSelected=$isSelected,  isFocused=$isFocused)"
        } else {
            "InsightsMarker (type=$type,   latLng=$latLng,   propertyCount=${data.size},    isSelected=$isSelected,  isFocused=$isFocused)"
        }
    }

    /**
     * When the search has a place then show the place rather than the property(if there is one)
     *
     * @param position the position of an item in the viewPager to check if it represents the searched place
     */
    fun treatDataAsSearchedPlace(position: Int): Boolean {
        // Only page 0 can stand for the searched place.
        if (position != 0) return false
        // No-data markers treat page 0 as the place only when they hold more than one record. For
        // example, two records return true and one record returns false.
        return if (isNoDataType()) {
            data.size > 1
        } else {
            // Marker must have place info and a property(data)
            val property = data[position]
            val place = searchedInformation
            when {
                (property == null) || (place == null) -> false
                // Place exist in data && data has more items
                place.exactMatchId != null && data.size > 1 -> {
                    // True only when the first record is the exact match: exactMatchId 42 with ids
                    // [42, 57] gives true, and with [57, 42] gives false.
                    property.id == place.exactMatchId
                }
                else -> false
            }
        }
    }
}
