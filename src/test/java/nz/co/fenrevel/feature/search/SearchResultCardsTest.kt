package nz.co.fenrevel.feature.search

import java.time.ZoneId
import java.time.ZonedDateTime
import nz.co.fenrevel.feature.search.ui.listingcards.property.view.srpdetails.CardDetailsUiDataSRPMapper
import nz.co.fenrevel.feature.search.ui.listingcards.property.view.srpdetails.SRPPropertyAttribute
import nz.co.fenrevel.wrapper.model.Listing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** What a property card on the search results shows for a listing. */
class SearchResultCardsTest {

    private val today = ZonedDateTime.of(2026, 3, 10, 9, 0, 0, 0, ZoneId.of("Pacific/Auckland"))
    private val mapper = CardDetailsUiDataSRPMapper(today)

    @Test
    fun aHouseForSaleShowsItsAddressAndItsFiguresInOrderWithoutTheZeroesAndABigSectionInHectares() {
        val listing = Listing().apply {
            category = "0350-5748-3399-"
            title = "Sunny family home"
            address = "12 Queen Street"
            suburb = "Ponsonby"
            priceDisplay = "Asking price $1,200,000"
            bedrooms = 3
            bathrooms = 0
            totalParking = 2
            landArea = 12_000
        }

        val card = mapper.mapCardDetailsUIData(listing)

        assertEquals("12 Queen Street, Ponsonby", card.title)
        assertNull(card.subtitle) // a basic listing has no subtitle
        assertEquals(
            listOf(SRPPropertyAttribute.BEDROOMS, SRPPropertyAttribute.PARKING, SRPPropertyAttribute.LAND_AREA_HA),
            card.propertySRPDetailsAttributes.map { it.propertyAttribute },
        )
        assertEquals(listOf("3", "2"), card.propertySRPDetailsAttributes.take(2).map { it.value })
        assertEquals(1.2, card.propertySRPDetailsAttributes.last().unitsDisplay!!, 0.001)
        assertEquals("Asking price $1,200,000", card.priceDisplay)
    }

    @Test
    fun aRentalCountsTheDaysUntilItIsAvailableAndOneAvailableNowCountsNone() {
        val rental = Listing().apply {
            category = "0350-5748-4233-"
            title = "Two bedroom flat"
            landArea = 400
        }

        rental.availableFrom = "13/03/2026"
        assertEquals(3, mapper.mapCardDetailsUIData(rental).availabilityDays)
        assertEquals(SRPPropertyAttribute.LAND_AREA, mapper.mapCardDetailsUIData(rental).propertySRPDetailsAttributes.single().propertyAttribute)

        rental.availableFrom = "Now"
        assertEquals(0, mapper.mapCardDetailsUIData(rental).availabilityDays)

        rental.availableFrom = "ask the agent"
        assertNull(mapper.mapCardDetailsUIData(rental).availabilityDays)
    }
}
