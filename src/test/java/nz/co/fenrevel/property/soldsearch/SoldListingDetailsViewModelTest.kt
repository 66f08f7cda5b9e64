/*
 * Builds SoldListingDetailsViewModel from the real sold, tracking, reviews and trends
 * repositories, all using one signed-in member's clients against StandInServer; analytics, Trixel,
 * session and logging are fakes. Each test loads a sold home, asks to track it, picks a reason
 * from the bottom sheet and waits for the settled tracking status and event. The server keeps
 * tracked homes for the whole class, so each test untracks what it tracked.
 */
package nz.co.fenrevel.property.soldsearch

import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
import nz.co.fenrevel.wrapper.StandInMember
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * The sold details' tracking rules that their screen test (InsightsTabMapTest: a sold home tracked as the member's own
 * opens in the homeowner view) doesn't reach, on the app's client against the stand-in server: tracked for another
 * reason, the home stays on its page; past the stand-in's tracking limit, it stays untracked and says so.
 */
@RunWith(RobolectricTestRunner::class)
class SoldListingDetailsViewModelTest {

    /**
     * Shared by every test in the class: started before the first test and stopped after the last.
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
     * One signed-in member per test instance; its retrofit is shared by the tracking, reviews and
     * trends repositories.
     */
    private val member = StandInMember().signIn()
    /**
     * Kept in a field outside the view model, so tests can track and untrack homes on the server
     * directly.
     */
    private val trackHomesRepository = TrackHomesRepository(member.retrofit, false, false, TrackSuggestionsCache(), Locale.ENGLISH)

    /**
     * Dispatchers.Unconfined runs the I/O work on the calling thread until it suspends. Replies
     * can still arrive on the HTTP client's threads, which is why the tests poll with awaitState.
     */
    private val viewModel = SoldListingDetailsViewModel(
        analytics = fake<SoldSearchAnalyticsProvider>(),
        sectionsMapper = PropertySoldListingSectionsMapper(TitleSectionUiDataMapper, AgentSectionUiDataMapper),
        soldListingUseCase = SoldListingUseCaseImpl(
            SoldPropertiesRepositoryImpl(
                SoldPropertyDataSource(RetrofitService(member.wrapper.environment, member.wrapper.okHttpClient)),
                Dispatchers.Unconfined,
                SoldPropertyListingMapperImpl(Locale.ENGLISH, soldConfig()),
                AddressSearchMapperImpl(),
            ),
        ),
        remoteConfig = FakeRemoteConfig(),
        trackHomesRepository = trackHomesRepository,
        agentReviewsRepository = AgentReviewsRepository(member.retrofit),
        trendsRepository = TrendsRepository(member.retrofit),
        trixelRepository = fake<TrixelRepository>(),
        sessionManager = fake<SessionManager>("getMemberId" to "4000123"),
        ioDispatcher = Dispatchers.Unconfined,
        logger = fake<Logger>(),
        trackPropertyConfig = TrackPropertyConfig(emptyList(), ""),
    )

    /**
     * Reads the view model's state through withState, repeatedly, until done accepts it.
     */
    private fun await(done: (SoldListingDetailsState) -> Boolean) = awaitState<SoldListingDetailsState>(viewModel::withState, done)

    /** Tracks the home [propertyId] from its sold page with the reason [key]. */
    private fun trackWithReason(propertyId: String, key: String): SoldListingDetailsState {
        // These steps must run in order: the details must load before tracking is asked for, and a
        // reason can be chosen only once the reasons sheet holds the list.
        viewModel.load(propertyId)
        await { it.titleSectionUiData is Async.Success }
        viewModel.trackHome(true)
        val asked = await { it.bottomSheetContent == BottomSheetContent.TRACKING_REASONS }
        // first throws NoSuchElementException when no reason has the key, which fails the test.
        viewModel.trackHomeWithReason(propertyId, asked.trackingReasons!!.reasons.first { it.key == key })
        // Done once the tracking call has finished and the bottom sheet has closed.
        return await { it.homeTrackingStatus != PropertyTrackingStatus.LOADING && !it.showBottomSheet }
    }

    @Test
    fun trackingForAnotherReasonStaysOnTheListing() {
        val state = trackWithReason("P-20001", "curious")
        assertEquals(PropertyTrackingStatus.TRACKED, state.homeTrackingStatus)
        assertEquals(UIEvent.ShowReviewPrompt, state.uiEvent)
        // Untracks the home through the repository so that it does not count toward the limit in
        // the other test.
        runBlocking { trackHomesRepository.untrackHome("P-20001") }
    }

    @Test
    fun aReachedTrackingLimitLeavesTheHomeUntrackedAndSaysSo() {
        // The member tracks 21 Kowhai Lane; nine more reach the stand-in's limit of ten.
        val others = listOf("P-20001", "P-20002", "P-20004", "P-20005", "P-20006", "P-20007", "P-20008", "P-20009", "P-20011")
        // Nine homes are tracked directly on the server; with the one already tracked, that makes
        // ten, so the home tracked below is the eleventh.
        runBlocking { others.forEach { trackHomesRepository.trackHome(it, "curious") } }
        // finally untracks the nine even when an assertion fails, so later tests in the class do
        // not start at the limit.
        try {
            val state = trackWithReason("P-20012", "owner")
            // The server's refusal leaves the status at UNTRACKED and is reported through the
            // limit event.
            assertEquals(PropertyTrackingStatus.UNTRACKED, state.homeTrackingStatus)
            assertEquals(UIEvent.TrackedHomesLimitReached, state.uiEvent)
        } finally {
            runBlocking { others.forEach { trackHomesRepository.untrackHome(it) } }
        }
    }
}
