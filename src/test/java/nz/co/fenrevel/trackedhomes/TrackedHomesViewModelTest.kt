package nz.co.fenrevel.trackedhomes

import java.util.Locale
import kotlinx.coroutines.Dispatchers
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.platform.propertytrackhome.TrackHomesRepository
import nz.co.fenrevel.platform.propertytrackhome.TrackSuggestionsCache
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.property.soldsearch.FakeApi
import nz.co.fenrevel.property.soldsearch.FakeRemoteConfig
import nz.co.fenrevel.property.soldsearch.awaitState
import nz.co.fenrevel.property.soldsearch.fake
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.trackedhomes.exception.SessionNotInitializedException
import nz.co.fenrevel.trackedhomes.ui.viewmodel.TrackedHomesState
import nz.co.fenrevel.trackedhomes.ui.viewmodel.TrackedHomesViewModel
import nz.co.fenrevel.trackedhomes.ui.viewmodel.UIEvent
import nz.co.fenrevel.trackedhomes.ui.viewmodel.usecase.TrackedHomesUseCase
import nz.co.fenrevel.trackedhomesapi.analytics.TrackedHomesAnalyticsProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackedHomesViewModelTest {

    private val api = FakeApi { request ->
        if (request.url.encodedPath.endsWith("Tracks.json")) {
            200 to """{"Data":[
                {"Reason":{"ReasonKey":"owner","DisplayDescription":"Homes I own"},"List":[{"PropertyId":"p1","State":2,"DisplayAddressShort":"1 A St","DisplayCity":"Auckland"}]},
                {"Reason":{"ReasonKey":"curious","DisplayDescription":"Homes I follow"},"List":[{"PropertyId":"p2","State":1,"DisplayAddressShort":"2 B St","DisplayCity":"Auckland"}]}]}"""
        } else {
            404 to "{}"
        }
    }

    private fun viewModel(signedIn: Boolean) = TrackedHomesViewModel(
        TrackedHomesUseCase(TrackHomesRepository(api.retrofit, false, false, TrackSuggestionsCache(), Locale.ENGLISH), fake<AppPreferences>()),
        fake<TrackedHomesAnalyticsProvider>(),
        fake<SessionManager>("isSessionInitialised" to signedIn),
        fake<Logger>(),
        FakeRemoteConfig(),
        Dispatchers.Unconfined,
    )

    @Test
    fun myHomesAreTheOwnersCardsAndTheOtherReasonsAreGroups() {
        val viewModel = viewModel(signedIn = true)
        viewModel.reload()
        val lists = awaitState<TrackedHomesState>(viewModel::withState) { it.trackedHomes is Async.Success }.trackedHomes()!!
        assertEquals(listOf("p1"), lists.trackedHomesCarousel!!.properties.map { it.propertyId })
        assertEquals(listOf("curious"), lists.trackedHomes.map { it.reasonKey })

        viewModel.onTrackSuccess("p3", "owner")
        assertEquals(UIEvent.OpenHomeownerLDP("p3"), awaitState<TrackedHomesState>(viewModel::withState) { true }.uiEvent)
        viewModel.onTrackSuccess("p4", "curious")
        assertEquals(UIEvent.OpenTrackedHomeLDP("p4", "", ""), awaitState<TrackedHomesState>(viewModel::withState) { true }.uiEvent)
    }

    @Test
    fun signedOutMembersGetTheSessionError() {
        val viewModel = viewModel(signedIn = false)
        viewModel.reload()
        val state = awaitState<TrackedHomesState>(viewModel::withState) { it.trackedHomes is Async.Error }
        assertTrue((state.trackedHomes as Async.Error).error is SessionNotInitializedException)
    }
}
