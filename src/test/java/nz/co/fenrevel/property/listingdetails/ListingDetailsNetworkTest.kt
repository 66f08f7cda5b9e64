package nz.co.fenrevel.property.listingdetails

import android.os.Parcel
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.property.listingdetails.insights.network.data.PropertyEstimatesDataSource
import nz.co.fenrevel.property.listingdetails.insights.network.data.PropertyInsightsRepositoryImpl
import nz.co.fenrevel.property.listingdetails.insights.network.model.PropertConsentIssue
import nz.co.fenrevel.property.listingdetails.insights.network.model.PropertyEventDTO
import nz.co.fenrevel.property.listingdetails.insights.network.model.PropertyEventType
import nz.co.fenrevel.property.listingdetails.insights.network.model.PropertySale
import nz.co.fenrevel.property.listingdetails.network.client.PropertyListingDetailsAPIEnvironment
import nz.co.fenrevel.property.listingdetails.network.client.RetrofitService
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.data.RelatedListingsDataSource
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.data.RelatedPropertiesRepositoryImpl
import nz.co.fenrevel.property.listingdetails.salesevent.SalesEventType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class ListingDetailsNetworkTest {

    private var sent: Request? = null
    private var reply: Pair<Int, String> = 200 to "{}"

    /** The listing details client as the app builds it, over an interceptor that answers in place of the API. */
    private val retrofitService = RetrofitService(
        PropertyListingDetailsAPIEnvironment("https://api.example/"),
        OkHttpClient.Builder().addInterceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(reply.first).message("reply").body(reply.second.toResponseBody()).build()
        }.build(),
    )

    private fun insights(isListingAgent: Boolean) = runBlocking {
        PropertyInsightsRepositoryImpl(PropertyEstimatesDataSource(retrofitService)).getPropertyInsights("42", isListingAgent)
    }

    @Test
    fun insightsMapEstimatesAndTheTimeline() {
        reply = 200 to """{"IsMatched":true,
            "PropertyEstimates":{"IsUpdatedToday":false,"UpdatedDate":"/Date(1700000000000+1300)/","IsAgentAppraised":true,
              "EstimatedMarketPriceRangeDisplay":"$1M - $1.1M","SuburbName":"Kelburn","SuburbNearbySalesUrl":"u"},
            "RentEstimates":{"UpdatedDate":"junk","EstimatedPricePerWeekRangeDisplay":"$700 - $800","EstimatedRentalYieldDisplay":"3.5%"},
            "Timeline":[
              {"Type":"propertySale","Date":"/Date(1700000000000)/","PropertySale":{"SalePrice":1000000,"DisplaySalePrice":"$1,000,000","SaleType":"ASR"}},
              {"Type":"propertySale","PropertySale":{"DisplaySalePrice":"$9","SaleType":"X"}},
              {"Type":"valuation","Valuation":{"CapitalValue":950000}},
              {"Type":"built","Built":{"DecadeBuilt":"1990s"}},
              {"Type":"consentIssued","Date":"/Date(1600000000000)/","ConsentIssued":{"ContentText":"Deck"}},
              {"Type":"unknown"}]}"""

        val insights = insights(isListingAgent = true)!!

        assertEquals("https://api.example/v1/Property/Research/Estimates/42.json", sent!!.url.toString())
        val estimates = insights.insight.propertyEstimates!!
        assertEquals("15 Nov 2023", estimates.updatedAt)
        assertTrue(estimates.isAgentAppraised)
        assertEquals("$1M - $1.1M", estimates.estimatedMarketPriceRangeDisplay)
        assertEquals("", insights.insight.rentEstimates!!.updatedAt)
        assertNull(insights.insight.capitalValue)
        assertEquals(
            listOf(SalesEventType.SOLD, SalesEventType.CAPITAL_VALUE, SalesEventType.HOME_BUILT, SalesEventType.CONSENT_ISSUED),
            insights.propertySalesEvents.map { it.type },
        )
        val (sold, valuation, built, consent) = insights.propertySalesEvents
        assertEquals("$1,000,000", sold.title)
        assertEquals("Provided by agent", sold.subtitle)
        assertEquals("$950,000", valuation.title)
        assertEquals("1990s", built.date)
        assertEquals("Deck", consent.subtitle)

        assertFalse(insights(isListingAgent = false)!!.insight.propertyEstimates!!.isAgentAppraised)
    }

    @Test
    fun aFailedCallThrowsItsHttpError() {
        reply = 500 to "oops"
        try {
            insights(isListingAgent = false)
            fail("a failed call must throw")
        } catch (expected: HttpException) {
            assertEquals(500, expected.code())
        }
    }

    @Test
    fun relatedListingsTakeTheLargerPictureAndATitleWhenNoneIsGiven() = runBlocking {
        reply = 200 to """{"List":[{"ListingId":123,"PictureHref":"https://img/thumb/1.jpg","Bedrooms":2},{"ListingId":7,"Title":"Flat"}]}"""

        val related = RelatedPropertiesRepositoryImpl(RelatedListingsDataSource(retrofitService), Dispatchers.Unconfined)
            .relatedListings("99")

        assertEquals("https://api.example/v1/Listings/99/related.json", sent!!.url.toString())
        assertEquals(listOf("123", "7"), related.map { it.listingId })
        assertEquals("NA", related[0].title)
        assertEquals("https://img/tq/1.jpg", related[0].picture)
        assertEquals(2, related[0].bedrooms)
        assertEquals("Flat", related[1].title)
    }

    @Test
    fun anEventSurvivesTheParcel() {
        val event = PropertyEventDTO(
            type = PropertyEventType.SALE,
            date = Date(1700000000000),
            propertySale = PropertySale(1.0, "$1", "ASR"),
            consent = PropertConsentIssue("Deck"),
        )
        val parcel = Parcel.obtain()
        event.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        assertEquals(event, PropertyEventDTO.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
