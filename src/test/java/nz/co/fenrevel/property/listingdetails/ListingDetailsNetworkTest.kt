/*
 * Calls the listing details' estimates and related-listings endpoints through RetrofitService and
 * their repositories against StandInServer, and round-trips a timeline event through a Parcel. An
 * interceptor records every outgoing request, so a test can check the URL of the call its own
 * action made. StandInServer runs once for the whole class.
 */
package nz.co.fenrevel.property.listingdetails

import android.os.Parcel
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.property.listingdetails.insights.network.data.PropertyEstimatesDataSource
import nz.co.fenrevel.property.listingdetails.insights.network.data.PropertyInsightsRepositoryImpl
import nz.co.fenrevel.property.listingdetails.insights.network.model.PropertyConsentIssue
import nz.co.fenrevel.property.listingdetails.insights.network.model.PropertyEventDTO
import nz.co.fenrevel.property.listingdetails.insights.network.model.PropertyEventType
import nz.co.fenrevel.property.listingdetails.insights.network.model.PropertySale
import nz.co.fenrevel.property.listingdetails.network.client.PropertyListingDetailsAPIEnvironment
import nz.co.fenrevel.property.listingdetails.network.client.RetrofitService
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.data.RelatedListingsDataSource
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.data.RelatedPropertiesRepositoryImpl
import nz.co.fenrevel.wrapper.StandInMember
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import server.StandInServer

/**
 * The listing details' estimates and related listings, which no screen test reads, on the listing details' client
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ListingDetailsNetworkTest {

    /**
     * Started before the first test and stopped after the last, so every test in the class talks
     * to the same running server.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start(0)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    /**
     * Requests in the order they were sent; the tests read the last one, which is the call their
     * own action made.
     */
    private val sent = mutableListOf<Request>()
    /**
     * The interceptor records each request and then sends it on unchanged, so recording does not
     * alter the response.
     */
    private val member = StandInMember(client = OkHttpClient.Builder().addInterceptor { chain -> sent += chain.request(); chain.proceed(chain.request()) })

    /** The listing details client as the app builds it. */
    private val retrofitService = RetrofitService(PropertyListingDetailsAPIEnvironment(member.url), member.wrapper.okHttpClient)

    /**
     * runBlocking lets the plain test methods call the suspending repository and wait for its
     * result, which is nullable.
     */
    private fun insights(listingId: String) = runBlocking {
        PropertyInsightsRepositoryImpl(PropertyEstimatesDataSource(retrofitService)).getPropertyInsights(listingId, false)
    }

    @Test
    fun insightsMapEstimatesAndTheTimeline() {
        val insights = insights("5001001")!!

        // The estimates path is built from the listing id that was passed in.
        assertEquals("https://api.market.example/v1/Property/Research/Estimates/5001001.json", sent.last().url.toString())
        // The range text must be two dollar amounts made of digits and commas joined by " - ",
        // such as "$1,300,000 - $1,420,000".
        assertTrue(insights.insight.propertyEstimates!!.estimatedMarketPriceRangeDisplay!!.matches(Regex("\\$[\\d,]+ - \\$[\\d,]+")))
        assertTrue(insights.propertySalesEvents.isNotEmpty())
    }

    @Test
    fun aFailedCallThrowsItsHttpError() {
        // fail throws an AssertionError, which the catch below does not take, so a call that
        // returns normally fails the test.
        try {
            // the stand-in has no listing 999
            insights("999")
            fail("a failed call must throw")
        } catch (expected: HttpException) {
            // The HTTP status of the error reply reaches the caller as the exception's code.
            assertEquals(404, expected.code())
        }
    }

    @Test
    fun relatedListingsAreTheListingsOfTheSameKind() = runBlocking {
        // Dispatchers.Unconfined runs the repository's work on the runBlocking thread until it
        // first suspends.
        val related = RelatedPropertiesRepositoryImpl(RelatedListingsDataSource(retrofitService), Dispatchers.Unconfined)
            .relatedListings("5001001")

        assertEquals("https://api.market.example/v1/Listings/5001001/related.json", sent.last().url.toString())
        // Compared as sets, so the order of the related listings does not matter; the listing that
        // was asked about is not among them.
        assertEquals(setOf("5001002", "5001003", "5001004"), related.map { it.listingId }.toSet())
        assertTrue(related.none { it.title == "NA" })
    }

    @Test
    fun anEventSurvivesTheParcel() {
        val event = PropertyEventDTO(
            type = PropertyEventType.SALE,
            date = Date(1700000000000),
            propertySale = PropertySale(1.0, "$1", "ASR"),
            consent = PropertyConsentIssue("Deck"),
        )
        val parcel = Parcel.obtain()
        event.writeToParcel(parcel, 0)
        // Rewinds the parcel after writing; without this, createFromParcel would start reading at
        // the end of the written data.
        parcel.setDataPosition(0)

        // Equality uses the DTO's equals, so every field written must be read back in the same
        // order.
        assertEquals(event, PropertyEventDTO.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
