package nz.co.fenrevel.platform.property.sold

import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.platform.property.sold.model.DemandTemperature
import nz.co.fenrevel.platform.property.sold.model.PropertySaleType
import nz.co.fenrevel.platform.property.sold.network.api.RetrofitService
import nz.co.fenrevel.platform.property.sold.network.mapper.AddressSearchMapperImpl
import nz.co.fenrevel.platform.property.sold.network.mapper.SoldPropertyListingMapperImpl
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertiesRepositoryImpl
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertyDataSource
import nz.co.fenrevel.property.soldsearch.FakeApi
import nz.co.fenrevel.property.soldsearch.soldConfig
import nz.co.fenrevel.propertycarousel.ui.tags.PropertyCarouselTag
import nz.co.fenrevel.propertycarousel.ui.tags.PropertySaleTypeTagType
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus
import nz.co.fenrevel.shared.property.sold.search.model.AddressSuggestionType
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException

class SoldPropertiesRepositoryTest {

    private var reply = 200 to "{}"
    private val api = FakeApi { reply }

    private val apiEnvironment = object : ApiEnvironment {
        override val label = "test"
        override val url = "https://api.example/"
        override val websiteUrl = "https://www.example/"
        override fun toString() = url
    }

    private val repository = SoldPropertiesRepositoryImpl(
        SoldPropertyDataSource(RetrofitService(apiEnvironment, api.client)),
        Dispatchers.Unconfined,
        SoldPropertyListingMapperImpl(Locale.ENGLISH, soldConfig()),
        AddressSearchMapperImpl(),
    )

    @Test
    fun soldDetailsMapToTheListingWithItsSectionsAndAskForTheSections() = runBlocking {
        reply = 200 to """{"Data":{
            "PropertyDetails":{"PropertyId":"P-1","State":1,"DisplayPrice":"$900,000","Date":"2024-03-05T10:00:00Z",
              "DisplayAddress":"1 A Street, Grey Lynn","DisplayBedrooms":"3","DisplayCity":"Auckland","IsHomeTracked":true,
              "TrackedHomeReason":{"ReasonKey":"owner","DisplayShortDescription":"Mine"},"Point":{"Lat":-36.8,"Long":174.7}},
            "NearbySoldProperties":[
              {"PropertyId":"P-2","State":1,"DisplayPrice":"$1m","DisplayAddress":"2 A Street","CoverImage":{"FullSize":"big"}},
              {"PropertyId":"P-3","DisplayAddress":"3 A Street"}],
            "MarketInsights":{"ComparablePropertyMetrics":[{"Title":"Median","Subtitle":"180 days","TrendChangePeriod":"year"}]},
            "BuyerDemand":{"DisplayTitle":"Demand","DemandIndicator":{"Demand":0.7,"DemandTemperature":2}}}}"""

        val listing = checkNotNull(repository.getListingData("P-1", returnNearbySold = true, returnNearbySale = false, returnBuyerDemand = true))

        val url = api.requests.single().url
        assertEquals("/v1/Property/Sold/Details/P-1.json", url.encodedPath)
        assertEquals("true", url.queryParameter("return_nearby_sold"))
        assertEquals("false", url.queryParameter("return_nearby_sale"))
        assertEquals("true", url.queryParameter("return_buyer_demand"))
        assertEquals("$900,000", listing.displayPrice)
        assertEquals("05 Mar 2024", listing.soldDate)
        assertEquals(PropertySaleType.RECENT_SALE, listing.propertySaleType)
        assertEquals("3", listing.propertyDetails.bedrooms)
        assertEquals(PropertyTrackingStatus.TRACKED, listing.homeTrackingStatus)
        assertEquals("owner", listing.trackingReasonKey)
        // Nearby sold cards lead with the price over the address; a card without a photo is left out.
        val card = listing.nearbySoldProperties!!.properties.single()
        assertEquals("$1m" to "2 A Street", card.title to card.subtitle)
        assertEquals(PropertyCarouselTag.SaleTag(PropertySaleTypeTagType.SOLD_ON), card.tagType)
        // Market insights without a title are dropped; the demand label comes from the config.
        assertNull(listing.marketInsights)
        val demand = listing.buyerDemand!!.demandIndicator!!
        assertEquals(DemandTemperature.HOT, demand.demandTemperature)
        assertEquals("Demand" to "Hot", demand.metricTitle to demand.metricDescription)
    }

    @Test
    fun addressSearchSplitsStreetAndSuburbAndDropsEmptyAddresses() = runBlocking {
        reply = 200 to """{"Results":[
            {"Address":"12 Brown Street, Ponsonby, Auckland","Latitude":-36.8,"Longitude":174.7,"PropertyId":"P-9","AddressType":4},
            {"Address":"Ponsonby, Auckland","AddressType":2},{"Address":""}]}"""

        val suggestions = checkNotNull(repository.getSearchResultsByAddress("brown", AddressSuggestionType.FULL_ADDRESS))

        assertEquals("brown" to "4", api.requests.single().url.let { it.queryParameter("search") to it.queryParameter("type") })
        assertEquals(2, suggestions.size)
        val street = suggestions.first()
        assertEquals("12 Brown Street" to "Ponsonby, Auckland", street.addressLine1 to street.addressLine2)
        assertTrue(street.isStreetAddress)
        assertEquals("P-9", street.propertyId)
        assertEquals(false to AddressSuggestionType.SUBURB, suggestions[1].isStreetAddress to suggestions[1].type)
    }

    @Test(expected = HttpException::class)
    fun aFailedDetailsCallFails(): Unit = runBlocking {
        reply = 500 to "{}"
        repository.getListingData("P-1", returnNearbySold = false, returnNearbySale = false)
    }
}
