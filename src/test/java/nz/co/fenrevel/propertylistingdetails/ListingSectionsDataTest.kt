/*
 * Calls listing-details repositories and sticky-bar mappers directly against StandInServer, with
 * no screen involved. StandInMember is given an OkHttp client whose interceptor appends every
 * request to requests before sending it on. RetrofitService is built from the resulting wrapper's
 * environment and client, so each test can count and inspect the calls its repository made. The
 * sticky-bar test makes no calls at all: it feeds hand-built Listing objects to the mappers and
 * checks which contact and rental buttons come out.
 */
package nz.co.fenrevel.propertylistingdetails

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.property.listingdetails.stickycontact.data.RentalStickyBarUiData.ButtonType
import nz.co.fenrevel.propertylistingdetails.agentupdates.data.AgentUpdatesDataSource
import nz.co.fenrevel.propertylistingdetails.agentupdates.data.AgentUpdatesRepositoryImpl
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.data.HomesDataSource
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.data.HomesRepository
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.data.NearbySoldResult
import nz.co.fenrevel.propertylistingdetails.network.client.RetrofitService
import nz.co.fenrevel.propertylistingdetails.propertyfiles.data.PropertyFilesDataSource
import nz.co.fenrevel.propertylistingdetails.propertyfiles.data.PropertyFilesRepository
import nz.co.fenrevel.propertylistingdetails.ui.stickybar.AdvertiserStickyType
import nz.co.fenrevel.propertylistingdetails.ui.stickybar.RentalStickyBarDataMapper
import nz.co.fenrevel.propertylistingdetails.ui.stickybar.StickyBarUiDataMapper
import nz.co.fenrevel.propertylistingdetails.ui.stickybar.mapWithBookings
import nz.co.fenrevel.wrapper.model.Agency
import nz.co.fenrevel.wrapper.model.ContactDetails
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.StandInMember
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * The listing details' own data that no screen test reads, on the module's API client against the stand-in server:
 * nearby sold through the homes id, property files and agent updates; and who the sticky contact bar calls.
 */
@RunWith(RobolectricTestRunner::class)
class ListingSectionsDataTest {

    /**
     * StandInServer is started once for the class and stopped after its last test.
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
     * JUnit creates a new instance for each test, so each test sees only the requests it caused.
     */
    private val requests = mutableListOf<Request>()
    /**
     * The interceptor records the request and then proceeds with it unchanged, so the recording
     * never changes what the server receives.
     */
    private val wrapper = StandInMember(client = OkHttpClient.Builder().addInterceptor { chain -> requests += chain.request(); chain.proceed(chain.request()) }).wrapper
    private val service = RetrofitService(wrapper.environment, wrapper.okHttpClient)

    @Test
    fun nearbySoldLeavesOutTheListingItselfAndAsksForTheHomesIdOnce() = runBlocking {
        // Dispatchers.Unconfined runs the repository's work in the calling coroutine until its
        // first suspension, so runBlocking waits for it.
        val repository = HomesRepository(HomesDataSource(service), Dispatchers.Unconfined)

        val homesId = repository.retrieveHomesIdWithCache("5001001")
        // Asks again with the same id; the request count checked below shows whether this answer
        // came from the cache.
        repository.retrieveHomesIdWithCache("5001001")
        val result = repository.retrieveNearbySoldListings(homesId, returnNearbySold = true)

        assertEquals("P-20001", homesId)
        // Exactly one Homes request across both lookups means the second lookup never reached the
        // server.
        assertEquals(1, requests.count { it.url.encodedPath.startsWith("/v1/Property/Homes/") })
        assertTrue(result.nearbySold.properties.isNotEmpty())
        // The listing's own property, identified by the homes id, must not appear among its nearby
        // sales.
        assertTrue(result.nearbySold.properties.none { it.propertyId == homesId })
        assertEquals("Ponsonby", result.suburb)
        // assertSame checks that a null homes id yields the shared UNAVAILABLE instance itself,
        // not an equal copy.
        assertSame(NearbySoldResult.UNAVAILABLE, repository.retrieveNearbySoldListings(null, returnNearbySold = true))
    }

    @Test
    fun propertyFilesAreTheListingsOrTheDefaultWhenThereAreNone() = runBlocking {
        val repository = PropertyFilesRepository(PropertyFilesDataSource(service))

        val files = repository.retrievePropertyFiles("5001001", null)
        // Listing 5001002 has no files, so this call exercises the default case.
        val none = repository.retrievePropertyFiles("5001002", null)

        assertEquals(listOf("LIM report.pdf"), files.files.map { it.title })
        // Pairs compare both flags in one assertion: a listing with files is unlocked real data,
        // and one without files gets locked default data.
        assertEquals(true to false, files.isUnlocked to files.isDefaultData)
        assertEquals(false to true, none.isUnlocked to none.isDefaultData)
    }

    @Test
    fun agentUpdatesAreAskedForWithoutTheDeletedOnes() = runBlocking {
        val updates = AgentUpdatesRepositoryImpl(AgentUpdatesDataSource(service)).fetchAgentUpdates("5001001")

        assertEquals(listOf("New photos of the garden are up, and the second open home is this Sunday."), updates.map { it.message })
        // single fails if the agent-updates endpoint was called zero times or more than once; the
        // query must be exactly include_deleted=0.
        assertEquals("include_deleted=0", requests.single { it.url.encodedPath.endsWith("AgentUpdate.json") }.url.encodedQuery)
    }

    @Test
    fun stickyBarCallsTheAgentsOrAPrivateAdvertiserWithANumberAndRentalsLeadWithBooking() {
        // Only an empty Agency is set, so the agency's presence alone must be what selects AGENT.
        val agencyListing = Listing().apply { agency = Agency() }
        // A private listing has no agency, just a mobile number in its contact details.
        val privateListing = Listing().apply { contactDetails = ContactDetails().apply { mobilePhoneNumber = "021 555 0100" } }

        assertEquals(AdvertiserStickyType.AGENT, StickyBarUiDataMapper.mapAdvertiserStickyUiData(agencyListing)?.type)
        assertEquals(AdvertiserStickyType.PRIVATE, StickyBarUiDataMapper.mapAdvertiserStickyUiData(privateListing)?.type)
        // With no agency and no number, there is nothing to call, so no advertiser bar comes back.
        assertNull(StickyBarUiDataMapper.mapAdvertiserStickyUiData(Listing()))

        // An application URL makes APPLY the primary button, with ENQUIRE second.
        val rental = RentalStickyBarDataMapper.mapInitialRentalStickyBarUiData(Listing().apply { rentiApplicationUrl = "https://apply" })
        assertEquals(ButtonType.APPLY to ButtonType.ENQUIRE, rental.primaryType to rental.secondaryType)
        // With 2 bookings, BOOK takes the lead and APPLY moves to second.
        val booked = rental.mapWithBookings(2)
        assertEquals(ButtonType.BOOK to ButtonType.APPLY, booked.primaryType to booked.secondaryType)
        // Zero bookings return the very same instance, unchanged.
        assertSame(rental, rental.mapWithBookings(0))
        // Without an application URL, ENQUIRE leads.
        assertEquals(ButtonType.ENQUIRE, RentalStickyBarDataMapper.mapInitialRentalStickyBarUiData(Listing()).primaryType)
    }
}
