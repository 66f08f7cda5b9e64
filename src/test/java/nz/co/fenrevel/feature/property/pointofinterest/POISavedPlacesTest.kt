package nz.co.fenrevel.feature.property.pointofinterest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POISavedPlace
import nz.co.fenrevel.feature.property.pointofinterest.api.providers.POIResourceProvider
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POILabelType
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.TravelModeOption
import nz.co.fenrevel.feature.property.pointofinterest.data.POIDataStore
import nz.co.fenrevel.feature.property.pointofinterest.data.POIRepository
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.POIDbConnector
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.entity.POIRecentAddressEntity
import nz.co.fenrevel.feature.property.pointofinterest.domain.SavedTravelTimeUseCase
import nz.co.fenrevel.feature.property.pointofinterest.network.RetrofitService
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** The member's saved places and a listing's travel times, through the data store and its API client. */
class POISavedPlacesTest {

    private val requests = mutableListOf<Pair<Request, String>>()
    private var reply = "{}"

    private val repository = POIRepository(
        POIDataStore(
            RetrofitService(
                object : ApiEnvironment {
                    override val label = "test"
                    override val url = "https://api.example/"
                    override val websiteUrl = "https://www.example/"
                    override fun toString() = url
                },
                OkHttpClient.Builder().addInterceptor { chain ->
                    val body = Buffer().also { chain.request().body?.writeTo(it) }.readUtf8()
                    requests += chain.request() to body
                    Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(reply.toResponseBody()).build()
                }.build(),
            ),
            object : POIResourceProvider {
                override fun resolveTravelModeString(value: String?) = value
                override fun getString(resId: Int) = "label $resId"
                override fun getString(resId: Int, formatArg: Any) = "label $resId $formatArg"
            },
            object : POIDbConnector {
                override suspend fun insertRecentAddressAndTrim(address: POIRecentAddressEntity) = Unit
                override suspend fun getRecentAddresses(): Flow<List<POIRecentAddressEntity>> = emptyFlow()
                override suspend fun deleteRecentAddress(address: POIRecentAddressEntity) = Unit
                override suspend fun clearRecentAddresses() = Unit
            },
            Dispatchers.Unconfined,
        ),
    )

    @Test
    fun aPlaceIsSavedWithItsStreetAsLabelAndEditingItKeepsItsPlace() = runBlocking {
        reply = """{"Addresses":[{"AddressId":"a1","Address":"1 Old Rd, Wellington","Latitude":1.0,"Longitude":2.0,"LabelType":0},
            {"AddressId":"blank","Address":" "}]}"""
        repository.refreshSavedPlaces()
        assertEquals(listOf("a1"), repository.savedPlaces.value!!.map { it.id })

        reply = """{"AddressId":"b2","Address":"5 Queen St, Auckland","Label":"5 Queen St","LabelType":5,"PreferredTransport":2}"""
        val saved = repository.addOrEditSavedPlace(
            POISavedPlace(address = "5 Queen St, Auckland", latitude = -36.8, longitude = 174.7, preferredTransport = "public_transport"),
        )
        val request = requests.last().second
        assertTrue(request, request.contains("\"Label\":\"5 Queen St\""))
        assertTrue(request, request.contains("\"LabelType\":${POILabelType.Custom.ordinal}"))
        assertTrue(request, request.contains("\"PreferredTransport\":${TravelModeOption.PUBLIC_TRANSPORT.ordinal}"))
        assertEquals(POILabelType.Custom, saved.type)
        assertEquals("public_transport", saved.preferredTransport)
        assertEquals(listOf("b2", "a1"), repository.savedPlaces.value!!.map { it.id })

        reply = """{"AddressId":"a1","Address":"1 Old Rd, Wellington","Label":"Work","LabelType":1}"""
        repository.addOrEditSavedPlace(repository.savedPlaces.value!![1].copy(displayLabel = "Work", type = POILabelType.Work))
        assertEquals(listOf("b2", "a1"), repository.savedPlaces.value!!.map { it.id })
        assertEquals("Work", repository.savedPlaces.value!![1].displayLabel)
    }

    @Test
    fun onlyAPlaceWithAnIdCanBeDeleted() = runBlocking {
        try {
            repository.deleteSavedPlace(POISavedPlace(address = "unsaved"))
            fail("a place that was never saved can't be deleted")
        } catch (expected: IllegalArgumentException) {
            assertTrue(requests.isEmpty())
        }
        reply = """{"Addresses":[{"AddressId":"a1","Address":"1 Old Rd"},{"AddressId":"b2","Address":"5 Queen St"}]}"""
        repository.refreshSavedPlaces()
        reply = ""
        repository.deleteSavedPlace(repository.savedPlaces.value!!.first())
        assertEquals("DELETE", requests.last().first.method)
        assertTrue(requests.last().first.url.encodedPath.endsWith("/savedaddresses/a1.json"))
        assertEquals(listOf("b2"), repository.savedPlaces.value!!.map { it.id })
    }

    @Test
    fun travelTimesLeaveTheSearchedPlaceOutOfTheListsAndAreReusedUntilReloaded() = runBlocking {
        reply = """{"SearchedPoi":{"CommuteAddressId":"a1","CommuteAddress":"1 Old Rd","CommuteLatitude":1.0,"CommuteLongitude":2.0,"Title":"Home","SubTitle":"12 min"},
            "PoiLdpResults":[{"CommuteAddressId":"a1","CommuteAddress":"1 Old Rd","CommuteLatitude":1.0,"CommuteLongitude":2.0},
                {"CommuteAddressId":"b2","CommuteAddress":"5 Queen St","CommuteLatitude":3.0,"CommuteLongitude":4.0,"SubTitle":"30 min"},
                {"CommuteAddressId":"c3","CommuteAddress":"no coordinates"}],
            "AllPoiResults":[]}"""
        val useCase = SavedTravelTimeUseCase(repository)
        val homeAddress = POISavedPlace(id = "a1", address = "1 Old Rd", latitude = 1.0, longitude = 2.0, displayLabel = "Home")

        val (searched, places, _) = useCase.fetchTravelTimesForListing("99", -41.0, 174.0, homeAddress, reload = false)
        assertEquals("12 min", searched!!.timeEstimate)
        assertEquals(listOf("b2"), places.map { it.id })
        val commute = requests.single().second
        assertTrue(commute, commute.contains("\"commuteTransport\":\"driving\"") && commute.contains("\"commuteAddressLabel\":\"Home\""))

        useCase.fetchTravelTimesForListing("99", -41.0, 174.0, homeAddress, reload = false)
        assertEquals(1, requests.size)
        useCase.fetchTravelTimesForListing("99", -41.0, 174.0, null, reload = true)
        assertEquals(2, requests.size)
        assertNull(Regex("commuteAddress\"").find(requests.last().second))
    }
}
