/*
 * Builds PropertyListingViewModel with real repositories on StandInServer for the data that
 * loading a listing reads, and fake() for every other dependency. Listings are loaded through
 * ListingRepository, as the listing host does. Each case builds a fresh view model, sets its
 * listing details and calls userIntentContactAgent, then waits through awaitState for the expected
 * UI event in the state. signedIn is only read when viewModel() builds the session manager, so
 * changing it takes effect for view models built afterwards. The cases run in order: agency email,
 * signed-out login, then the signed-in enquiry form.
 */
package nz.co.fenrevel.propertylistingdetails

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.api.RemoteAppConfig
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import nz.co.fenrevel.konfigure.api.ConfigRegistry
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
import nz.co.fenrevel.propertylistingdetails.ui.stickybar.StickyBarUiDataMapper
import nz.co.fenrevel.propertylistingdetails.ui.stickybar.RentalStickyBarDataMapper
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingState
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel
import nz.co.fenrevel.propertytrends.data.TrendsRepository
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.torvinex.state.FragmentNavigation
import nz.co.fenrevel.torvinex.state.PropertyUIEvent
import nz.co.fenrevel.torvinex.state.UIEvent
import nz.co.fenrevel.wrapper.StandInMember
import nz.co.fenrevel.wrapper.network.Environment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import kotlin.reflect.KClass

/**
 * The listing details' contact rule that no screen test reaches (Call agent's sheet: ListingDetailsOnTheServerTest),
 * on the stand-in server's listings: an agency's listing's enquiry emails its agent, and a private seller's opens
 * the enquiry form, or asks a member who isn't signed in to sign in.
 */
@RunWith(RobolectricTestRunner::class)
class PropertyListingViewModelTest {

    /**
     * StandInServer is up for every case in the class and stopped after the last one.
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

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The member's wrapper and retrofit supply every network-backed repository below.
     */
    private val member = StandInMember(context)
    private val wrapper = member.wrapper
    /**
     * The homes, property-files and agent-updates repositories share this one service, with the
     * wrapper's client and Environment.PROD.
     */
    private val service = RetrofitService(Environment.PROD, wrapper.okHttpClient)
    /**
     * Built on an anonymous ConfigRegistry given null, this single sub-config is what getSubConfig
     * hands out.
     */
    private val subConfig = PropertyListingDetailsSubConfig(object : ConfigRegistry(null) {})
    /**
     * Read only when viewModel() runs, as the isSessionInitialised answer for that view model's
     * session manager.
     */
    private var signedIn = false

    /**
     * A new view model per call, so one case's state and events can't leak into the next.
     */
    private fun viewModel() = PropertyListingViewModel(
        config = object : RemoteConfig {
            // Any read of appConfig fails the test with "not used".
            override val appConfig: RemoteAppConfig get() = error("not used")
            // T is erased, so the as? T cast checks only the bound FenreVelSubConfig; every
            // request gets subConfig back.
            @Suppress("UNCHECKED_CAST")
            override fun <T : FenreVelSubConfig> getSubConfig(type: KClass<T>): T? = subConfig as? T
        },
        analytics = fake(),
        sessionManager = fake<SessionManager>("isSessionInitialised" to signedIn),
        wrapper = wrapper,
        watchlistUseCase = fake(),
        rentiViewingTimesUseCase = RentiViewingTimesUseCase(RentiRepository(RentiDataSource(wrapper), Dispatchers.Unconfined), RentiViewingTimesSectionMapper),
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
        homesRepository = HomesRepository(HomesDataSource(service), Dispatchers.Unconfined),
        trendsRepository = TrendsRepository(member.retrofit),
        advertisementUseCase = fake(),
        configuration = fake(),
        propertyFilesRepository = PropertyFilesRepository(PropertyFilesDataSource(service)),
        agentUpdatesRepository = AgentUpdatesRepositoryImpl(AgentUpdatesDataSource(service)),
        viewedListingsManager = fake(),
        poiTravelTimeUseCase = fake(),
        poiMapMarkersUseCase = fake(),
        watchlistCreationPromptManager = fake(),
        logger = fake(),
        ioDispatcher = Dispatchers.Unconfined,
    )

    /** The stand-in's listing, loaded as the listing host loads it. */
    private fun listing(id: String) = ListingRepository(wrapper, fake(), fake(), Observable.never()).retrieveListingWithCache(id, false, null).blockingGet()!!.first

    /**
     * Waits until a state read through withState satisfies done, then returns that state.
     */
    private fun PropertyListingViewModel.await(done: (PropertyListingState) -> Boolean) =
        awaitState<PropertyListingState>(::withState, done)

    @Test
    fun anEnquiryEmailsTheAgentOrOpensTheFormOrAsksToSignIn() {
        // Listing 5001001 is the agency listing, so an agent's email address is available.
        val emailing = viewModel()
        emailing.setListingDetails(listing("5001001"), null, null)
        emailing.userIntentContactAgent()
        val email = (emailing.await { it.uiEvent is UIEvent.IntentNavigationEvent }.uiEvent as UIEvent.IntentNavigationEvent).intent
        // ACTION_SENDTO is the platform's action for sending to an address, here the agent's
        // email.
        assertEquals(Intent.ACTION_SENDTO, email.action)

        // the private seller's listing has no address to email
        val signedOut = viewModel()
        // Built while signedIn is still false.
        signedOut.setListingDetails(listing("5004001"), null, null)
        signedOut.userIntentContactAgent()
        val login = signedOut.await { it.uiEvent is UIEvent.NavigationEvent }.uiEvent as UIEvent.NavigationEvent
        // The login request carries request code 307.
        assertEquals(307, (login.fragmentNavigation as FragmentNavigation.LoginEvent).requestCode)

        // Set before viewModel() runs, since the flag is read only at build time.
        signedIn = true
        val member = viewModel()
        member.setListingDetails(listing("5004001"), null, null)
        member.userIntentContactAgent()
        val enquiry = member.await { it.uiEvent is UIEvent.NavigationEvent }.uiEvent as UIEvent.NavigationEvent
        // A signed-in member contacting a private seller gets the enquiry form instead of a login.
        assertTrue(enquiry.fragmentNavigation is PropertyUIEvent.PropertyEnquiryEvent)
    }
}
