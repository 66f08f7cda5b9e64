package nz.co.fenrevel.propertylistingdetails

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.property.listingdetails.stickycontact.data.RentalStickyBarUiData.ButtonType
import nz.co.fenrevel.property.soldsearch.FakeApi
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
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The listing details' own data: nearby sold through the homes id, property files and agent updates
 * from the module's API client, and who the sticky contact bar calls.
 */
class ListingSectionsDataTest {

    private val replies = mutableMapOf<String, String>()
    private val api = FakeApi { request -> replies[request.url.encodedPath]?.let { 200 to it } ?: (404 to "{}") }
    private val service = RetrofitService(
        object : ApiEnvironment {
            override val label = "test"
            override val url = "https://api.example/"
            override val websiteUrl = "https://www.example/"
            override fun toString() = url
        },
        api.client,
    )

    @Test
    fun nearbySoldLeavesOutTheListingItselfAndAsksForTheHomesIdOnce() = runBlocking {
        replies["/v1/Property/Homes/Listing/5001.json"] = """{"PropertyId":"P-1"}"""
        replies["/v1/Property/Sold/Details/P-1.json"] = """{"Data":{
            "PropertyDetails":{"PropertyId":"P-1","DisplayCity":"Auckland","DisplaySuburb":"Grey Lynn"},
            "NearbySoldProperties":[
              {"PropertyId":"P-2","ListingId":"7001","DisplayAddress":"2 A Street","CoverImage":{"FullSize":"big"}},
              {"PropertyId":"P-1","ListingId":"P-1","DisplayAddress":"1 A Street","CoverImage":{"FullSize":"big"}},
              {"PropertyId":"P-3","DisplayAddress":"3 A Street"}]}}"""
        val repository = HomesRepository(HomesDataSource(service), Dispatchers.Unconfined)

        val homesId = repository.retrieveHomesIdWithCache("5001")
        repository.retrieveHomesIdWithCache("5001")
        val result = repository.retrieveNearbySoldListings(homesId, returnNearbySold = true)

        assertEquals("P-1", homesId)
        assertEquals(1, api.requests.count { it.url.encodedPath.startsWith("/v1/Property/Homes/") })
        assertEquals(listOf("P-2"), result.nearbySold.properties.map { it.propertyId })
        assertEquals("Grey Lynn", result.suburb)
        assertSame(NearbySoldResult.UNAVAILABLE, repository.retrieveNearbySoldListings(null, returnNearbySold = true))
    }

    @Test
    fun propertyFilesKeepTheFilesWithALinkAndShowTheDefaultWhenThereAreNone() = runBlocking {
        val repository = PropertyFilesRepository(PropertyFilesDataSource(service))
        replies["/v1/Property/Listings/5001/Files.json"] =
            """{"Unlocked":true,"Files":[{"Name":"LIM","Url":"https://f/lim.pdf"},{"Name":"Plan"}]}"""
        replies["/v1/Property/Listings/5002/Files.json"] = """{"Unlocked":false,"Files":[]}"""

        val files = repository.retrievePropertyFiles("5001", null)
        val none = repository.retrievePropertyFiles("5002", null)

        assertEquals(listOf("LIM"), files.files.map { it.title })
        assertEquals(true to false, files.isUnlocked to files.isDefaultData)
        assertEquals(false to true, none.isUnlocked to none.isDefaultData)
    }

    @Test
    fun agentUpdatesDropBlankMessagesAndKeepThree() = runBlocking {
        replies["/v1/Property/Listing/5001/AgentUpdate.json"] = """{"Updates":[
            {"Message":" First "},{"Message":""},{"Message":"Second"},{"Message":null},{"Message":"Third"},{"Message":"Fourth"}]}"""

        val updates = AgentUpdatesRepositoryImpl(AgentUpdatesDataSource(service)).fetchAgentUpdates("5001")

        assertEquals(listOf("First", "Second", "Third"), updates.map { it.message })
        assertEquals("include_deleted=0", api.requests.single().url.encodedQuery)
    }

    @Test
    fun stickyBarCallsTheAgentsOrAPrivateAdvertiserWithANumberAndRentalsLeadWithBooking() {
        val agencyListing = Listing().apply { agency = Agency() }
        val privateListing = Listing().apply { contactDetails = ContactDetails().apply { mobilePhoneNumber = "021 555 0100" } }

        assertEquals(AdvertiserStickyType.AGENT, StickyBarUiDataMapper.mapAdvertiserStickyUiData(agencyListing)?.type)
        assertEquals(AdvertiserStickyType.PRIVATE, StickyBarUiDataMapper.mapAdvertiserStickyUiData(privateListing)?.type)
        assertNull(StickyBarUiDataMapper.mapAdvertiserStickyUiData(Listing()))

        val rental = RentalStickyBarDataMapper.mapInitialRentalStickyBarUiData(Listing().apply { rentiApplicationUrl = "https://apply" })
        assertEquals(ButtonType.APPLY to ButtonType.ENQUIRE, rental.primaryType to rental.secondaryType)
        val booked = rental.mapWithBookings(2)
        assertEquals(ButtonType.BOOK to ButtonType.APPLY, booked.primaryType to booked.secondaryType)
        assertSame(rental, rental.mapWithBookings(0))
        assertEquals(ButtonType.ENQUIRE, RentalStickyBarDataMapper.mapInitialRentalStickyBarUiData(Listing()).primaryType)
    }
}
