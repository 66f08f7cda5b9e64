/*
 * Drives the property listing details view model against the server started for the class, and
 * also the whole app from its launch activity. The view model is wired with real repositories and
 * mappers for the sections under test, and with fake() objects for the rest. Both read through the
 * signed-in member's network wrapper. The first test loads a listing and then starts each
 * section's load, waiting on the view model's state until that section has arrived. The second
 * test taps through the running app and checks the intents, clipboard, toasts and dialogs that
 * result.
 */
package nz.co.fenrevel.propertylistingdetails

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.api.RemoteAppConfig
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import io.reactivex.Observable
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.property.feature.app.HomeActivity
import nz.co.fenrevel.property.feature.app.OnScreen
import nz.co.fenrevel.property.feature.app.feature.listing.ListingRepository
import nz.co.fenrevel.property.soldsearch.awaitState
import nz.co.fenrevel.property.soldsearch.fake
import nz.co.fenrevel.propertylistingdetails.agentupdates.data.AgentUpdatesDataSource
import nz.co.fenrevel.propertylistingdetails.agentupdates.data.AgentUpdatesRepositoryImpl
import nz.co.fenrevel.propertylistingdetails.config.PropertyListingDetailsSubConfig
import nz.co.fenrevel.propertylistingdetails.data.AgentsSectionUiDataMapper
import nz.co.fenrevel.propertylistingdetails.data.ListingEngagementDataSource
import nz.co.fenrevel.propertylistingdetails.data.ListingEngagementRepository
import nz.co.fenrevel.propertylistingdetails.data.OpenHomeSectionMapper
import nz.co.fenrevel.propertylistingdetails.data.PropertyBrandingSectionDataMapper
import nz.co.fenrevel.propertylistingdetails.data.PropertyFooterSectionDataMapper
import nz.co.fenrevel.propertylistingdetails.data.PropertyListingSectionsMapper
import nz.co.fenrevel.propertylistingdetails.data.PropertyMediaMapper
import nz.co.fenrevel.propertylistingdetails.data.PropertyPrivateAdvertiserSectionMapper
import nz.co.fenrevel.propertylistingdetails.data.PropertyTitleSectionDataMapper
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.data.HomesDataSource
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.data.HomesRepository
import nz.co.fenrevel.propertylistingdetails.network.client.RetrofitService
import nz.co.fenrevel.propertylistingdetails.partnercards.PartnerCardsDataSource
import nz.co.fenrevel.propertylistingdetails.partnercards.PartnerCardsRepository
import nz.co.fenrevel.propertylistingdetails.propertyfiles.data.PropertyFilesDataSource
import nz.co.fenrevel.propertylistingdetails.propertyfiles.data.PropertyFilesRepository
import nz.co.fenrevel.propertylistingdetails.renti.RentiDataSource
import nz.co.fenrevel.propertylistingdetails.renti.RentiRepository
import nz.co.fenrevel.propertylistingdetails.renti.RentiViewingTimesSectionMapper
import nz.co.fenrevel.propertylistingdetails.renti.RentiViewingTimesUseCase
import nz.co.fenrevel.propertylistingdetails.schools.PropertySchoolsDataSource
import nz.co.fenrevel.propertylistingdetails.schools.PropertySchoolsRepository
import nz.co.fenrevel.propertylistingdetails.sponsor.SponsorDataSource
import nz.co.fenrevel.propertylistingdetails.sponsor.SponsorRepository
import nz.co.fenrevel.propertylistingdetails.ui.stickybar.RentalStickyBarDataMapper
import nz.co.fenrevel.propertylistingdetails.ui.stickybar.StickyBarUiDataMapper
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingState
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel
import nz.co.fenrevel.propertytrends.data.TrendsRepository
import nz.co.fenrevel.remoteconfig.FenreVelConfigProvider
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.StandInMember
import nz.co.fenrevel.wrapper.network.Environment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/**
 * A listing's details from the stand-in server: loaded as the listing host loads it, shown by the details' view model
 * with its agents, open homes, schools, nearby sold homes and partner cards, each from the server's data; and from the
 * app's start: a listing opened from For sale's results, its agent's number from Call agent, its open home added to the
 * calendar with the listing's link, its suburb's figures.
 */
@RunWith(RobolectricTestRunner::class)
class ListingDetailsOnTheServerTest {

    /**
     * The server is shared by every test in the class. It starts once before the first test and
     * stops once after the last.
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
     * JUnit builds a new instance of the class for each test. Each test therefore signs the member
     * in again and gets its own view model. The member's wrapper and retrofit feed every
     * repository below.
     */
    private val member = StandInMember(ApplicationProvider.getApplicationContext<Context>()).signIn()
    private val wrapper = member.wrapper
    /** The module's own client, as its module builds it on the app's client. */
    private val service = RetrofitService(Environment.PROD, wrapper.okHttpClient)
    /**
     * Every key read through this registry gets its caller's default, except the nearby-sold
     * switch. That switch reads true, which lets loadSuburbTrendsAndNearbySoldListings fetch
     * nearby sold homes.
     */
    private val subConfig = PropertyListingDetailsSubConfig(object : ConfigRegistry(null) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : Any> getValue(key: String, defaultValue: T, type: KClass<T>): T =
            (if (key == "property_ldp_nearby_sold_enabled") true else defaultValue) as T
    })

    private val viewModel = PropertyListingViewModel(
        config = object : RemoteConfig {
            // Reading appConfig throws, so any path in the view model that reads it fails the
            // test.
            override val appConfig: RemoteAppConfig get() = error("not used")
            // Every sub-config request gets the one sub-config built above, so the view model sees
            // the nearby-sold switch as on.
            @Suppress("UNCHECKED_CAST")
            override fun <T : FenreVelSubConfig> getSubConfig(type: KClass<T>): T? = subConfig as? T
        },
        analytics = fake(),
        sessionManager = fake<SessionManager>("isSessionInitialised" to true),
        wrapper = wrapper,
        watchlistUseCase = fake(),
        rentiViewingTimesUseCase = RentiViewingTimesUseCase(RentiRepository(RentiDataSource(wrapper), Dispatchers.IO), RentiViewingTimesSectionMapper),
        sponsorRepository = SponsorRepository(SponsorDataSource(wrapper)),
        propertyInsightsRepository = fake(),
        schoolRepository = PropertySchoolsRepository(PropertySchoolsDataSource(wrapper)),
        noteRepository = fake(),
        partnerCardsRepository = PartnerCardsRepository(PartnerCardsDataSource(wrapper)),
        sectionsMapper = PropertyListingSectionsMapper(
            PropertyTitleSectionDataMapper, PropertyBrandingSectionDataMapper, PropertyPrivateAdvertiserSectionMapper,
            OpenHomeSectionMapper, PropertyMediaMapper, AgentsSectionUiDataMapper, StickyBarUiDataMapper,
            RentalStickyBarDataMapper, PropertyFooterSectionDataMapper,
        ),
        relatedPropertiesRepository = fake(),
        listingEngagementRepository = ListingEngagementRepository(ListingEngagementDataSource(wrapper)),
        homesRepository = HomesRepository(HomesDataSource(service), Dispatchers.IO),
        trendsRepository = TrendsRepository(member.retrofit),
        advertisementUseCase = fake(),
        // as PropertyListingDetailsModule gives it
        configuration = fake("propertySchoolsDataEnabled" to true),
        propertyFilesRepository = PropertyFilesRepository(PropertyFilesDataSource(service)),
        agentUpdatesRepository = AgentUpdatesRepositoryImpl(AgentUpdatesDataSource(service)),
        viewedListingsManager = fake(),
        poiTravelTimeUseCase = fake(),
        poiMapMarkersUseCase = fake(),
        watchlistCreationPromptManager = fake(),
        logger = fake(),
        ioDispatcher = Dispatchers.IO,
    )

    /**
     * Waits on the view model's state until done holds, then returns that state so the test can
     * read its sections.
     */
    private fun await(done: (PropertyListingState) -> Boolean) = awaitState<PropertyListingState>(viewModel::withState, done)

    @Test
    fun aListingShowsItsAgentsOpenHomesSchoolsAndNearbySoldHomes() {
        // Fetches the listing through the same repository the listing host uses and blocks until
        // it arrives. A null result fails the test at the !!, and first takes the listing out of
        // the returned pair.
        val listing = ListingRepository(wrapper, fake(), fake(), Observable.never())
            .retrieveListingWithCache("5001001", false, null).blockingGet()!!.first
        viewModel.setListingDetails(listing, null, null)
        // A non-null titleData means the sections mapper has run, so agents and open homes are
        // already mapped by this point.
        val shown = await { it.titleData != null }
        // take(1) compares only the first agent's name. A missing agents section makes the chain
        // null and fails the assertion.
        assertEquals(listOf("Aroha Ngata"), shown.agentsSectionUiData?.agentRowData?.map { it.name }?.take(1))
        assertEquals(2, shown.openHomeUIData?.size)

        viewModel.loadSchoolsData()
        viewModel.loadSuburbTrendsAndNearbySoldListings()
        // Both loads are started before this wait. It holds only once both are Success, so the
        // order in which they finish does not matter.
        val loaded = await { it.schoolsData is Async.Success && it.nearbySoldListingsResponse is Async.Success }
        assertTrue(loaded.schoolsData()!!.schools.any { it.name == "Ponsonby Primary School" })
        assertTrue(loaded.nearbySoldListingsResponse()!!.properties.isNotEmpty())
        // The suburb shown comes from the listing's data loaded by these calls.
        assertEquals("Ponsonby", loaded.displaySuburb)

        // the partner cards for a sale, in the order of their priority (home loans 1, movers 3)
        viewModel.loadPartnerCardsData()
        // Waits until exactly two cards are present, then the titles are checked in the order the
        // view model keeps them.
        val cards = await { it.partnerCardsResponse.size == 2 }.partnerCardsResponse
        assertEquals(listOf("Home loan pre-approval", "Moving made simple"), cards.map { it.title })
    }

    /**
     * The qualifier gives the screen a height of 2000dp for this test.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    fun callAgentGivesTheAgentsNumbersAnOpenHomeGoesToTheCalendarAndTheSuburbsFiguresOpen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // the suburb's figures come with the listing's trends, a remote-config switch; set as the config screen would
        val config = (app as FenreVelConfigProvider).getConfig()
        config.setValue("property_ldp_enable_homes_trends", true, Boolean::class)
        try {
            // Launching from the package's launch intent, setup() takes the activity through
            // create, start and resume, as a real start would.
            val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
            val screen = home.window.decorView
            // Reaches the listing through the For sale results, as a member would.
            OnScreen.openListing(screen, "For sale", "12 Hakanoa Street", "Aroha Ngata")

            // the first agent's Call agent: a sheet with her numbers; with no dialer here, a number is copied
            OnScreen.click(screen, "Call agent")
            // The agent's numbers appear in a dialog. Looking it up before it shows would pick up
            // no dialog, or an older one.
            OnScreen.settle(screen) { ShadowDialog.getLatestDialog()?.isShowing == true }
            val sheet = ShadowDialog.getLatestDialog().window!!.decorView
            // The first agent's number appears, and the next line checks that the second agent's
            // name does not.
            OnScreen.settleOn(sheet, "021 555 0199")
            assertTrue(OnScreen.words(sheet).none { "Sam Lee" in it })
            // With no dialer to take the call, this tap copies the number instead. The next two
            // lines check the clipboard's first item and the toast.
            OnScreen.click(sheet, "Call agent")
            assertEquals("021 555 0199", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
            assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast())
            // The sheet is cancelled so that the following taps reach the listing screen and not
            // the dialog.
            ShadowDialog.getLatestDialog().cancel()

            OnScreen.click(screen, "Add to calendar")
            // Drains every activity the home activity has started, keeping only the last one,
            // which is the calendar insert from this tap.
            val calendar = generateSequence { shadowOf(home).nextStartedActivity }.last()
            assertEquals(Intent.ACTION_INSERT, calendar.action)
            // The event's description carries the listing's link for listing 5001001.
            assertEquals("https://www.market.example/listing/5001001", calendar.getStringExtra("description"))

            // the suburb's figures open from their own link (the footer's Data sources tells where the data comes from)
            OnScreen.settleOn(screen, "Suburb insights")
            // The tap waits until the link is on screen, since the section appears only after the
            // trends load.
            OnScreen.click(screen, "Suburb insights")
            // The figures screen shows the suburb's welcome and then its capital growth section.
            OnScreen.settleOn(screen, "Welcome to Ponsonby, Auckland")
            OnScreen.settleOn(screen, "Capital growth")
        } finally {
            // Runs even when an assertion above fails, turning the trends switch back off.
            config.setValue("property_ldp_enable_homes_trends", false, Boolean::class)
        }
    }
}
