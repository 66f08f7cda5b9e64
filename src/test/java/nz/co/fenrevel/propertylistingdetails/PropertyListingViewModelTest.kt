package nz.co.fenrevel.propertylistingdetails

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.api.RemoteAppConfig
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import kotlinx.coroutines.Dispatchers
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.property.feature.base.configuration.CredentialPreferences
import nz.co.fenrevel.property.feature.base.wrapper.OAuthCredentials
import nz.co.fenrevel.property.soldsearch.FakeApi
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
import nz.co.fenrevel.propertylistingdetails.ui.stickybar.AdvertiserStickyType
import nz.co.fenrevel.propertylistingdetails.ui.stickybar.StickyBarUiDataMapper
import nz.co.fenrevel.propertylistingdetails.ui.stickybar.RentalStickyBarDataMapper
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingState
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel
import nz.co.fenrevel.propertytrends.data.TrendsRepository
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.torvinex.state.FragmentNavigation
import nz.co.fenrevel.torvinex.state.PropertyUIEvent
import nz.co.fenrevel.torvinex.state.UIEvent
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Agency
import nz.co.fenrevel.wrapper.model.Agent
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.Environment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date
import kotlin.reflect.KClass

/**
 * The listing details' view model on the listing the host loaded: the sections it shows for an
 * agency's and a private listing, who the contact buttons reach, and nearby sold from the API.
 */
@RunWith(RobolectricTestRunner::class)
class PropertyListingViewModelTest {

    private val api = FakeApi { request ->
        when (request.url.encodedPath) {
            "/v1/Property/Homes/Listing/5001.json" -> 200 to """{"PropertyId":"P-1"}"""
            "/v1/Property/Sold/Details/P-1.json" -> 200 to """{"Data":{
                "PropertyDetails":{"PropertyId":"P-1","DisplayCity":"Auckland","DisplaySuburb":"Grey Lynn"},
                "NearbySoldProperties":[{"PropertyId":"P-2","DisplayAddress":"2 A Street","CoverImage":{"FullSize":"big"}}]}}"""
            else -> 404 to "{}"
        }
    }
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val wrapper = FenreVelWrapper.Builder(
        OAuthCredentials(Environment.PROD, CredentialPreferences(context.getSharedPreferences("credentials", Context.MODE_PRIVATE)))
    ).setClientConfiguration(FenreVelWrapper.ClientConfiguration("Property/1.0", Environment.PROD))
        .setClientBuilder(api.client.newBuilder())
        .build()
    private val service = RetrofitService(
        object : ApiEnvironment {
            override val label = "test"
            override val url = "https://api.example/"
            override val websiteUrl = "https://www.example/"
            override fun toString() = url
        },
        api.client,
    )
    private val values = mutableMapOf<String, Any>()
    private val subConfig = PropertyListingDetailsSubConfig(object : ConfigRegistry(null) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : Any> getValue(key: String, defaultValue: T, type: KClass<T>): T = values[key] as? T ?: defaultValue
    })
    private var signedIn = false

    private fun viewModel() = PropertyListingViewModel(
        config = object : RemoteConfig {
            override val appConfig: RemoteAppConfig get() = error("not used")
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
        trendsRepository = TrendsRepository(api.retrofit),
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

    private fun listing(agencyEmail: String? = null, agency: Boolean = true) = Listing().apply {
        listingId = "5001"
        title = "Character villa"
        category = "0350-5748-3399-1000-"
        startDate = Date()
        member = Member().apply { memberId = "42"; nickname = "seller42" }
        if (agency) {
            this.agency = Agency().apply {
                name = "Harbour Realty"
                email = agencyEmail
                agents = listOf(Agent().apply { fullName = "Sam Agent" })
            }
        }
    }

    private fun PropertyListingViewModel.await(done: (PropertyListingState) -> Boolean) =
        awaitState<PropertyListingState>(::withState, done)

    @Test
    fun anAgencyListingShowsItsAgentsAndTheStickyBarCallsThem() {
        val viewModel = viewModel()
        viewModel.setListingDetails(listing(), "search-1", null)
        val state = viewModel.await { it.titleData != null }

        assertEquals(listOf("Sam Agent"), state.agentsSectionUiData?.agentRowData?.map { it.name })
        assertNull(state.privateAdvertiserData)
        val sticky = requireNotNull(state.advertiserStickySectionUIData)
        assertEquals(AdvertiserStickyType.AGENT, sticky.type)

        viewModel.userIntentContactStickyAdvertiser(sticky)
        val call = viewModel.await { it.uiEvent is UIEvent.NavigationEvent }.uiEvent as UIEvent.NavigationEvent
        assertTrue(call.fragmentNavigation is PropertyUIEvent.OpenCallAgentBottomSheet)
    }

    @Test
    fun anEnquiryEmailsTheAgencyOrOpensTheFormOrAsksToSignIn() {
        val emailing = viewModel()
        emailing.setListingDetails(listing(agencyEmail = "office@harbour.example"), null, null)
        emailing.userIntentContactAgent()
        val email = (emailing.await { it.uiEvent is UIEvent.IntentNavigationEvent }.uiEvent as UIEvent.IntentNavigationEvent).intent
        assertEquals(Intent.ACTION_SENDTO, email.action)

        val signedOut = viewModel()
        signedOut.setListingDetails(listing(agency = false), null, null)
        signedOut.userIntentContactAgent()
        val login = signedOut.await { it.uiEvent is UIEvent.NavigationEvent }.uiEvent as UIEvent.NavigationEvent
        assertEquals(307, (login.fragmentNavigation as FragmentNavigation.LoginEvent).requestCode)

        signedIn = true
        val member = viewModel()
        member.setListingDetails(listing(agency = false), null, null)
        member.userIntentContactAgent()
        val enquiry = member.await { it.uiEvent is UIEvent.NavigationEvent }.uiEvent as UIEvent.NavigationEvent
        assertTrue(enquiry.fragmentNavigation is PropertyUIEvent.PropertyEnquiryEvent)
    }

    @Test
    fun nearbySoldAndTheSuburbComeFromTheListingsHomesRecord() {
        values["property_ldp_nearby_sold_enabled"] = true
        val viewModel = viewModel()
        viewModel.setListingDetails(listing(), null, null)
        viewModel.loadSuburbTrendsAndNearbySoldListings()
        val state = viewModel.await { it.nearbySoldListingsResponse is Async.Success }

        assertEquals(listOf("P-2"), state.nearbySoldListingsResponse()?.properties?.map { it.propertyId })
        assertEquals("Grey Lynn", state.displaySuburb)
        assertTrue(state.enableSuburbTrendsLink)
    }
}
