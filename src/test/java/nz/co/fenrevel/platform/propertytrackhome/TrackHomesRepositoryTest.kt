package nz.co.fenrevel.platform.propertytrackhome

import java.util.Locale
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import nz.co.fenrevel.platform.propertytrackhome.network.model.TrackHomesLimitReachedException
import nz.co.fenrevel.propertytrackhome.data.PropertySaleType
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

class TrackHomesRepositoryTest {

    private val requests = mutableListOf<Request>()
    private var reply: Pair<Int, String> = 200 to "{}"

    /** The repository over a client whose interceptor answers in place of the API. */
    private fun repository(enableSuggestions: Boolean = true) = TrackHomesRepository(
        Retrofit.Builder()
            .baseUrl("https://api.example/")
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                requests += chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(reply.first).message("reply").body(reply.second.toResponseBody()).build()
            }.build())
            .build(),
        enableSuggestions,
        false,
        TrackSuggestionsCache(),
        Locale.ENGLISH,
    )

    @Test
    fun trackedHomesAreGroupedByReasonWithTheirListingTypeAndSoldDate() = runBlocking {
        reply = 200 to """{"Data":[
            {"Reason":{"ReasonKey":"owner","DisplayDescription":"Homes I own","DisplayShortDescription":"Own"},
             "List":[
               {"PropertyId":"p1","State":0,"DisplayPrice":"$1","Date":"2024-03-05T10:00:00+13:00","DisplayAddressShort":"1 A St","DisplayCity":"Wellington"},
               {"PropertyId":"p2","State":1,"CoverImage":{"List":"small","Large":"large"},"Date":"not a date"},
               {"PropertyId":"p3","State":3},
               {"PropertyId":"p4","State":2}]},
            {"Reason":{"ReasonKey":"empty"},"List":[]}]}"""

        val groups = repository().getTrackedHomes(getAll = false)

        assertEquals("type=LatestThree", requests.single().url.query)
        assertEquals(1, groups.size)
        val group = groups.single()
        assertEquals("Homes I own", group.displayTitle)
        assertEquals("Own", group.shortDisplayReason)
        assertEquals("owner", group.reasonKey)
        assertEquals(
            listOf(PropertySaleType.FOR_SALE, PropertySaleType.SOLD, PropertySaleType.FOR_RENT, PropertySaleType.ESTIMATE),
            group.trackedHomes.map { it.listingType },
        )
        assertEquals("5 Mar 2024", group.trackedHomes[0].date)
        assertNull(group.trackedHomes[1].date)
        assertEquals("large", group.trackedHomes[1].photoUrl)
        assertEquals("1 A St", group.trackedHomes[0].displayAddressShort)
    }

    @Test
    fun trackingFailsWithTheLimitExceptionOnlyWhenTheServerSaysSo() = runBlocking {
        reply = 400 to """{"ErrorDescription":"TrackHomesLimitReached"}"""
        try {
            repository().trackHome("p1", "owner")
            fail("a reached limit must throw")
        } catch (expected: TrackHomesLimitReachedException) {
        }
        assertEquals("""{"Reason":"owner"}""", requests.single().body!!.let {
            val buffer = okio.Buffer()
            it.writeTo(buffer)
            buffer.readUtf8()
        })

        reply = 500 to "oops"
        try {
            repository().trackHome("p1", null)
            fail("a failed call must throw")
        } catch (expected: TrackHomesLimitReachedException) {
            fail("only the limit error is a limit")
        } catch (expected: Exception) {
            assertTrue(expected.message!!.contains("500"))
        }
    }

    @Test
    fun suggestionsDropTrackedAndIncompleteHomesAndAreFetchedOnceUntilEmptied() = runBlocking {
        reply = 200 to """{"Title":"Is this your home?","Subtitle":"Near you","TrackingReasonKey":"owner","List":[
            {"PropertyId":"p1","DisplayPrice":"$1","DisplayAddress":"1 A St","DisplayBedrooms":"3","CoverImage":{"List":"small"}},
            {"PropertyId":"p2","DisplayPrice":"$2","DisplayAddress":"2 A St","IsHomeTracked":true},
            {"PropertyId":"p3","DisplayAddress":"3 A St","DisplayPrice":null}]}"""
        val repository = repository()

        val suggestions = repository.getSuggestions()!!
        assertEquals(listOf("p1"), suggestions.suggestions.map { it.propertyId })
        val suggestion = suggestions.suggestions.single()
        assertEquals("small", suggestion.photoUrl)
        assertEquals("3", suggestion.bedrooms)
        assertEquals("owner", suggestion.suggestedTrackingReasonKey)
        assertEquals(PropertyTrackingStatus.UNTRACKED, suggestion.trackingStatus)

        assertEquals(suggestions, repository.getSuggestions())
        assertEquals(1, requests.size)

        assertNull(repository.removeSuggestion("p1"))
        repository.getSuggestions()
        assertEquals(2, requests.size)

        assertNull(repository(enableSuggestions = false).getSuggestions())
        assertEquals(2, requests.size)
    }
}
