/*
 * Tests saved places and travel times. A signed-in StandInMember's OkHttp client records each
 * request with its body text before passing it on. The POIRepository sits on a POIDataStore built
 * from that client's Retrofit service, a resource provider that echoes its inputs, a
 * recent-address connector that stores nothing, and Dispatchers.Unconfined. The repository tests
 * assert both on the places returned and on the recorded requests. One test checks
 * POISelectionState directly. The last launches HomeActivity with remote-config flags switched on,
 * saves a place from a listing's sheet, and restores the flags in finally.
 */
package nz.co.fenrevel.feature.property.pointofinterest

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIAddress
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
import nz.co.fenrevel.feature.property.pointofinterest.view.AddressesState
import nz.co.fenrevel.feature.property.pointofinterest.view.POISelectionState
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.app.HomeActivity
import nz.co.fenrevel.property.feature.app.OnScreen
import nz.co.fenrevel.remoteconfig.FenreVelConfigProvider
import nz.co.fenrevel.wrapper.StandInMember
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.Buffer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

/**
 * The member's saved places and a listing's travel times (saved places are off by default: README): from the app's
 * start, a place saved from a listing's travel times; through the data store and its API client against the stand-in
 * server; and when the place selection offers to save its address.
 */
@RunWith(RobolectricTestRunner::class)
class POISavedPlacesTest {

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
     * Each pair holds a request and its body as UTF-8 text, empty when the request has no body.
     */
    private val requests = mutableListOf<Pair<Request, String>>()
    private val member = StandInMember(client = OkHttpClient.Builder().addInterceptor { chain ->
        requests += chain.request() to Buffer().also { chain.request().body?.writeTo(it) }.readUtf8()
        chain.proceed(chain.request())
    }).signIn()

    private val repository = POIRepository(
        POIDataStore(
            RetrofitService(member.wrapper.environment, member.wrapper.okHttpClient),
            object : POIResourceProvider {
                // Travel modes pass through unchanged and strings become "label" plus the resource
                // id and any argument, so no app resources are needed.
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

    /**
     * Blocks until the repository returns the saved place, with its preferred transport given as a
     * string.
     */
    private fun save(address: String, latitude: Double, longitude: Double) = runBlocking {
        repository.addOrEditSavedPlace(POISavedPlace(address = address, latitude = latitude, longitude = longitude, preferredTransport = "public_transport"))
    }

    @Test
    fun aPlaceIsSavedWithItsStreetAsLabelAndEditingItKeepsItsPlace() = runBlocking {
        // Refreshing first loads places already on the server, so their ids can be expected after
        // the new ones.
        repository.refreshSavedPlaces()
        val before = repository.savedPlaces.value!!.map { it.id }
        val old = save("1 Old Rd, Wellington", -41.29, 174.77)
        val saved = save("5 Queen St, Auckland", -36.85, 174.76)

        val request = requests.last().second
        // The label sent is the address up to its first comma, so "5 Queen St, Auckland" goes as
        // "5 Queen St"; label type and transport go as enum ordinals, while the returned place
        // keeps the transport as its string.
        assertTrue(request, request.contains("\"Label\":\"5 Queen St\""))
        assertTrue(request, request.contains("\"LabelType\":${POILabelType.Custom.ordinal}"))
        assertTrue(request, request.contains("\"PreferredTransport\":${TravelModeOption.PUBLIC_TRANSPORT.ordinal}"))
        assertEquals(POILabelType.Custom, saved.type)
        assertEquals("public_transport", saved.preferredTransport)
        // The newest place comes first, then the earlier one, then those already there.
        assertEquals(listOf(saved.id, old.id) + before, repository.savedPlaces.value!!.map { it.id })

        // Index 1 is the Wellington place; the edit changes only its label and type.
        repository.addOrEditSavedPlace(repository.savedPlaces.value!![1].copy(displayLabel = "Work", type = POILabelType.Work))
        // Editing keeps the order and adds no entry.
        assertEquals(listOf(saved.id, old.id) + before, repository.savedPlaces.value!!.map { it.id })
        assertEquals(POILabelType.Work, repository.savedPlaces.value!![1].type)
    }

    @Test
    fun onlyAPlaceWithAnIdCanBeDeleted() = runBlocking {
        // A place with no id throws IllegalArgumentException before any request goes out, so no
        // DELETE is recorded.
        try {
            repository.deleteSavedPlace(POISavedPlace(address = "unsaved"))
            fail("a place that was never saved can't be deleted")
        } catch (expected: IllegalArgumentException) {
            assertTrue(requests.none { it.first.method == "DELETE" })
        }
        val saved = save("5 Queen St, Auckland", -36.85, 174.76)
        // The first place is the one just saved, since new places go to the front.
        repository.deleteSavedPlace(repository.savedPlaces.value!!.first())
        assertEquals("DELETE", requests.last().first.method)
        // The DELETE targets the place's own id under savedaddresses.
        assertTrue(requests.last().first.url.encodedPath.endsWith("/savedaddresses/${saved.id}.json"))
        assertTrue(repository.savedPlaces.value!!.none { it.id == saved.id })
    }

    @Test
    fun travelTimesLeaveTheSearchedPlaceOutOfTheListsAndAreReusedUntilReloaded() = runBlocking {
        // a place saved without a way of travel, which goes by car
        val home = repository.addOrEditSavedPlace(POISavedPlace(address = "1 Old Rd, Wellington", latitude = -41.29, longitude = 174.77))
            .copy(displayLabel = "Home")
        val queen = save("5 Queen St, Auckland", -36.85, 174.76)
        val useCase = SavedTravelTimeUseCase(repository)
        // Re-filters the recorded requests on each call, so its size counts the commute requests
        // made so far.
        fun commutes() = requests.filter { it.first.url.encodedPath.endsWith("CommuteContext.json") }

        // The searched place comes back with its own estimate and is left out of the list of other
        // places.
        val (searched, places, _) = useCase.fetchTravelTimesForListing("5001001", -36.85, 174.75, home, reload = false)
        assertTrue(searched!!.timeEstimate!!.endsWith(" min"))
        assertTrue(places.any { it.id == queen.id } && places.none { it.id == home.id })
        val commute = commutes().single().second
        // A place saved without a way of travel is sent as "driving" and labelled by its display
        // label.
        assertTrue(commute, commute.contains("\"commuteTransport\":\"driving\"") && commute.contains("\"commuteAddressLabel\":\"Home\""))

        // With reload false the earlier result is reused, so no second commute request goes out.
        useCase.fetchTravelTimesForListing("5001001", -36.85, 174.75, home, reload = false)
        assertEquals(1, commutes().size)
        useCase.fetchTravelTimesForListing("5001001", -36.85, 174.75, null, reload = true)
        assertEquals(2, commutes().size)
        // With no searched place the body has no commuteAddress field; the closing quote in the
        // pattern keeps commuteAddressLabel from matching.
        assertNull(Regex("commuteAddress\"").find(commutes().last().second))
    }

    @Test
    fun anAddressNotYetSavedIsOfferedToSaveEvenWhenNoPlaceIsSaved() {
        val selected = POIAddress(address = "5 Queen St, Auckland", latitude = -36.85, longitude = 174.76)
        // The saved list is given as an Async.Success.
        fun saveOffered(saved: List<POISavedPlace>) =
            POISelectionState(addressState = AddressesState(selectedAddress = selected, savedPlaces = Async.Success(saved))).isSaveAddressActionVisible
        assertTrue(saveOffered(emptyList()))
        // A saved place with the same address and coordinates as the selection hides the save
        // action.
        assertFalse(saveOffered(listOf(POISavedPlace(id = "1", address = selected.address, latitude = -36.85, longitude = 174.76))))
    }

    /** A member signed in saves a place from a listing's travel times: the listing then shows the time to it. */
    @Test
    @Config(qualifiers = "h3000dp")
    fun aPlaceSavedFromAListingsTravelTimesShowsItsTimeOnTheListing() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // saved places and where the listing shows its travel times are remote-config switches; set as the config screen would
        val config = (app as FenreVelConfigProvider).getConfig()
        // Both flags are set before the activity is built; poi_ldp_variant takes a JSON value
        // naming variantA.
        config.setValue("poi_saved_places_enabled", true, Boolean::class)
        config.setValue("poi_ldp_variant", """{ "variantA": ["0-9"] }""", String::class)
        try {
            val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
            OnScreen.signIn(home)
            home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_property_home
            val screen = home.window.decorView
            // Opening the listing waits for the prompt text, which is then clicked to open the
            // sheet.
            OnScreen.openListing(screen, "For sale", "12 Hakanoa Street", "Add your first place")
            OnScreen.click(screen, "Add your first place")

            OnScreen.settle(screen) { ShadowDialog.getLatestDialog()?.isShowing == true }
            val sheet = ShadowDialog.getLatestDialog().window!!.decorView
            OnScreen.settleOn(sheet, "Enter an address")
            // A partial street name is typed and the matching suggestion picked before saving.
            OnScreen.type(sheet, "Enter an address", "Brown")
            OnScreen.settleOn(sheet, "2 Brown Street")
            OnScreen.click(sheet, "2 Brown Street")
            OnScreen.settleOn(sheet, "Travel mode")
            OnScreen.click(sheet, "Save")

            // The listing then shows the saved address in full, and some text on screen is wholly
            // a number of minutes, such as "12 min".
            OnScreen.settleOn(screen, "2 Brown Street, Ponsonby, Auckland")
            assertTrue(OnScreen.words(screen).toString(), OnScreen.words(screen).any { Regex("\\d+ min").matches(it) })
        } finally {
            // Runs even when an assertion fails, switching saved places off and giving both
            // variants empty lists.
            config.setValue("poi_saved_places_enabled", false, Boolean::class)
            config.setValue("poi_ldp_variant", """{ "variantA": [""], "variantB": [""] }""", String::class)
        }
    }
}
