/*
 * Drives a TrackedHomesViewModel over a real TrackHomesRepository whose client is signed in
 * against StandInServer. Preferences, analytics, session, logging and remote config are fakes. The
 * test tracks a home through the repository, reloads the view model and waits for a successful
 * state. It then feeds onTrackSuccess and reads the UI event that the call leaves in the state.
 */
package nz.co.fenrevel.trackedhomes

import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.platform.propertytrackhome.TrackHomesRepository
import nz.co.fenrevel.platform.propertytrackhome.TrackSuggestionsCache
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.property.soldsearch.FakeRemoteConfig
import nz.co.fenrevel.property.soldsearch.awaitState
import nz.co.fenrevel.property.soldsearch.fake
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.trackedhomes.ui.viewmodel.TrackedHomesState
import nz.co.fenrevel.trackedhomes.ui.viewmodel.TrackedHomesViewModel
import nz.co.fenrevel.trackedhomes.ui.viewmodel.UIEvent
import nz.co.fenrevel.trackedhomes.ui.viewmodel.usecase.TrackedHomesUseCase
import nz.co.fenrevel.trackedhomesapi.analytics.TrackedHomesAnalyticsProvider
import nz.co.fenrevel.wrapper.StandInMember
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * My homes' rules that its screen test (MemberScreensTest: signed out it asks for a sign-in, then shows the member's
 * own home, which opens in the homeowner view) doesn't reach, on the app's client against the stand-in server: homes
 * tracked for another reason are listed in their reason's group, and a home just tracked opens by its reason.
 */
@RunWith(RobolectricTestRunner::class)
class TrackedHomesViewModelTest {

    /**
     * Started before the first test and stopped after the last, so the server, and anything
     * tracked on it, lasts for the whole class.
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

    private val repository = TrackHomesRepository(StandInMember().signIn().retrofit, false, false, TrackSuggestionsCache(), Locale.ENGLISH)

    /**
     * The session fake reports an initialised session. Dispatchers.Unconfined runs the view
     * model's coroutines on the calling thread up to their first suspension.
     */
    private val viewModel = TrackedHomesViewModel(
        TrackedHomesUseCase(repository, fake<AppPreferences>()),
        fake<TrackedHomesAnalyticsProvider>(),
        fake<SessionManager>("isSessionInitialised" to true),
        fake<Logger>(),
        FakeRemoteConfig(),
        Dispatchers.Unconfined,
    )

    @Test
    fun homesTrackedForAnotherReasonAreItsGroupAndAHomeJustTrackedOpensByItsReason() {
        // Tracked before reload, so the fetched lists include it.
        runBlocking { repository.trackHome("P-20001", "curious") }
        viewModel.reload()
        // awaitState reads the state through withState until the tracked homes have loaded
        // successfully.
        val lists = awaitState<TrackedHomesState>(viewModel::withState) { it.trackedHomes is Async.Success }.trackedHomes()!!
        // The carousel holds only P-20003. The one group listed is curious, the reason the home
        // was just tracked for.
        assertEquals(listOf("P-20003"), lists.trackedHomesCarousel!!.properties.map { it.propertyId })
        assertEquals(listOf("curious"), lists.trackedHomes.map { it.reasonKey })

        // The reason picks the event: owner opens the homeowner view and another reason opens the
        // tracked-home view. The predicate true takes the state as it stands right after the call.
        viewModel.onTrackSuccess("P-20011", "owner")
        assertEquals(UIEvent.OpenHomeownerLDP("P-20011"), awaitState<TrackedHomesState>(viewModel::withState) { true }.uiEvent)
        viewModel.onTrackSuccess("P-20001", "curious")
        assertEquals(UIEvent.OpenTrackedHomeLDP("P-20001", "", ""), awaitState<TrackedHomesState>(viewModel::withState) { true }.uiEvent)
    }
}
