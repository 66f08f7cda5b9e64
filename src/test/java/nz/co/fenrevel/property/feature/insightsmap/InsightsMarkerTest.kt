/*
 * Checks how InsightsMarker.fromPropertyData picks a pin type for the properties at one spot. A
 * sale outranks an estimate, which outranks neither, and the count of properties of the winning
 * kind decides between a single and a multi pin. Searched-place information at the spot can
 * override that choice unless its exact-match id names one of the properties.
 */
package nz.co.fenrevel.property.feature.insightsmap

import java.util.Date
import nz.co.fenrevel.property.feature.insightsmap.data.InsightsMarker
import nz.co.fenrevel.property.feature.insightsmap.data.InsightsMarker.MarkerType
import nz.co.fenrevel.property.feature.maps.data.model.LatLng
import nz.co.fenrevel.wrapper.model.response.insightsdetails.InsightsData
import nz.co.fenrevel.wrapper.model.response.insightsdetails.InsightsSearchInformation
import nz.co.fenrevel.wrapper.model.response.insightsdetails.LatestSale
import nz.co.fenrevel.wrapper.model.response.insightsdetails.PlaceType
import nz.co.fenrevel.wrapper.model.response.insightsdetails.SoldDataSource
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The pin that the insights map shows for the properties at one spot.
 */
class InsightsMarkerTest {

    /**
     * Every marker in these tests is built at this one coordinate.
     */
    private val spot = LatLng(-36.85, 174.76)

    /**
     * A property is sold when it has a latest sale (a fixed price and date from council data) and
     * has an estimate when avmPrediction is set; property type is always House.
     */
    private fun property(id: Int, sold: Boolean = false, estimate: Int? = null) = InsightsData(
        id = id,
        latestSale = if (sold) LatestSale(850000, Date(0), SoldDataSource.COUNCIL, false) else null,
        propertyDataGuid = "guid-$id",
        avmPrediction = estimate,
        propertyType = "House"
    )

    /**
     * Builds the marker from every property given, with optional search information, and returns
     * only its type.
     */
    private fun typeOf(vararg data: InsightsData, searched: InsightsSearchInformation? = null) =
        InsightsMarker.fromPropertyData(spot, data.toList(), searched).type

    @Test
    fun `sales outrank estimates, and several at one spot make a multi-dwelling pin`() {
        assertEquals(MarkerType.SoldSingleDwelling, typeOf(property(1, sold = true)))
        assertEquals(MarkerType.EstimateSingleDwelling, typeOf(property(1, estimate = 700000)))
        // Neither a sale nor an estimate gives the RV type.
        assertEquals(MarkerType.RV, typeOf(property(1)))
        // One sold and one estimated property still give a single-dwelling sold pin, because only
        // one property is sold.
        assertEquals(MarkerType.SoldSingleDwelling, typeOf(property(1, sold = true), property(2, estimate = 700000)))
        // Two sold properties at the spot give the multi-dwelling sold pin.
        assertEquals(MarkerType.SoldMultiDwelling, typeOf(property(1, sold = true), property(2, sold = true)))
        // With no sale, two estimated properties give the multiple-dwelling estimate pin.
        assertEquals(MarkerType.EstimateMultipleDwelling, typeOf(property(1, estimate = 1), property(2, estimate = 2)))
    }

    @Test
    fun `a searched address at the spot without an exact match shows as the searched place`() {
        // A street-address search at exactly this spot, with no exact-match id.
        val searched = InsightsSearchInformation(latitude = spot.latitude, longitude = spot.longitude, placeType = PlaceType.STREET_ADDRESS)

        // Without an exact match, the searched place wins over the sale and the pin is the no-data
        // multi-dwelling type.
        assertEquals(MarkerType.NoDataMultiDwelling, typeOf(property(1, sold = true), searched = searched))
        // An exact-match id equal to property 1's id lets the pin fall back to that property's own
        // sold type.
        assertEquals(MarkerType.SoldSingleDwelling, typeOf(property(1, sold = true), searched = searched.copy(exactMatchId = 1)))
    }
}
