package nz.co.fenrevel.property.soldsearch

import java.util.Locale
import kotlinx.coroutines.Dispatchers
import nz.co.fenrevel.agent.reviews.data.AgentReviewsRepository
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.platform.property.sold.di.SoldSearchAnalyticsProvider
import nz.co.fenrevel.platform.property.sold.network.api.RetrofitService
import nz.co.fenrevel.platform.property.sold.network.mapper.AddressSearchMapperImpl
import nz.co.fenrevel.platform.property.sold.network.mapper.SoldPropertyListingMapperImpl
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertiesRepositoryImpl
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertyDataSource
import nz.co.fenrevel.platform.propertytrackhome.TrackHomesRepository
import nz.co.fenrevel.platform.propertytrackhome.TrackSuggestionsCache
import nz.co.fenrevel.property.soldsearch.soldsearch.network.api.SoldListingUseCaseImpl
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.BottomSheetContent
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.PropertySoldListingSectionsMapper
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsState
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsViewModel
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.UIEvent
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.agentsection.AgentSectionUiDataMapper
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.titlesection.TitleSectionUiDataMapper
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus
import nz.co.fenrevel.propertytrends.data.TrendsRepository
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.trixel.tracking.api.network.TrixelRepository
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SoldListingDetailsViewModelTest {

    private var trackReply = 200 to """{"IsHomeTracked":true}"""
    private val api = FakeApi { request ->
        when {
            request.url.encodedPath.endsWith("/Track/Options.json") -> 200 to """{"Data":{"DefaultSelectedTrackingReason":"owner",
                "TrackingReasons":[{"ReasonKey":"owner","DisplayDescription":"I’m the owner (occupier)"},{"ReasonKey":"curious","DisplayDescription":"I’m just curious"}]}}"""
            request.url.encodedPath.endsWith("/Track.json") -> trackReply
            request.url.encodedPath == "/v1/Property/Sold/Details/P-1.json" ->
                200 to """{"Data":{"PropertyDetails":{"PropertyId":"P-1","State":2,"DisplayAddress":"1 A Street","DisplayAddressShort":"1 A Street"}}}"""
            else -> 404 to "{}"
        }
    }
    private val environment = object : ApiEnvironment {
        override val label = "test"
        override val url = "https://api.example/"
        override val websiteUrl = "https://www.example/"
        override fun toString() = url
    }

    private val viewModel = SoldListingDetailsViewModel(
        analytics = fake<SoldSearchAnalyticsProvider>(),
        sectionsMapper = PropertySoldListingSectionsMapper(TitleSectionUiDataMapper, AgentSectionUiDataMapper),
        soldListingUseCase = SoldListingUseCaseImpl(
            SoldPropertiesRepositoryImpl(
                SoldPropertyDataSource(RetrofitService(environment, api.client)),
                Dispatchers.Unconfined,
                SoldPropertyListingMapperImpl(Locale.ENGLISH, soldConfig()),
                AddressSearchMapperImpl(),
            ),
        ),
        remoteConfig = FakeRemoteConfig(),
        trackHomesRepository = TrackHomesRepository(api.retrofit, false, false, TrackSuggestionsCache(), Locale.ENGLISH),
        agentReviewsRepository = AgentReviewsRepository(api.retrofit),
        trendsRepository = TrendsRepository(api.retrofit),
        trixelRepository = fake<TrixelRepository>(),
        sessionManager = fake<SessionManager>("getMemberId" to "42"),
        ioDispatcher = Dispatchers.Unconfined,
        logger = fake<Logger>(),
        trackPropertyConfig = TrackPropertyConfig(emptyList(), ""),
    )

    private fun await(done: (SoldListingDetailsState) -> Boolean) = awaitState<SoldListingDetailsState>(viewModel::withState, done)

    private fun trackWithReason(key: String): SoldListingDetailsState {
        viewModel.load("P-1")
        await { it.titleSectionUiData is Async.Success }
        viewModel.trackHome(true)
        val asked = await { it.bottomSheetContent == BottomSheetContent.TRACKING_REASONS }
        viewModel.trackHomeWithReason("P-1", asked.trackingReasons!!.reasons.first { it.key == key })
        return await { it.homeTrackingStatus != PropertyTrackingStatus.LOADING && !it.showBottomSheet }
    }

    @Test
    fun trackingAsTheOwnerOpensTheHomeownerView() {
        val state = trackWithReason("owner")
        assertEquals(PropertyTrackingStatus.TRACKED, state.homeTrackingStatus)
        assertEquals("P-1", (state.uiEvent as UIEvent.TrackHomeSuccess).propertyId)
        // the review prompt set before the call, handled by the screen once the result had come, leaves the result
        viewModel.onUiEventHandled(UIEvent.ShowReviewPrompt)
        viewModel.withState { assertEquals(state.uiEvent, uiEvent) }
    }

    @Test
    fun trackingForAnotherReasonStaysOnTheListing() {
        val state = trackWithReason("curious")
        assertEquals(PropertyTrackingStatus.TRACKED, state.homeTrackingStatus)
        assertEquals(UIEvent.ShowReviewPrompt, state.uiEvent)
    }

    @Test
    fun aReachedTrackingLimitLeavesTheHomeUntrackedAndSaysSo() {
        trackReply = 400 to """{"ErrorDescription":"TrackHomesLimitReached"}"""
        val state = trackWithReason("owner")
        assertEquals(PropertyTrackingStatus.UNTRACKED, state.homeTrackingStatus)
        assertEquals(UIEvent.TrackedHomesLimitReached, state.uiEvent)
    }
}
