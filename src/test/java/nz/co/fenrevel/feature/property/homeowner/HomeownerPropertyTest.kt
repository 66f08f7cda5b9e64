/*
 * Builds HomeownerPropertyViewModel as its factory would, with real sold-search, trends and
 * tracking repositories that reach StandInServer through the member's wrapper and Retrofit, and
 * values made by fake for the other collaborators. The test signs in and reloads, then waits on
 * the view model's state rather than on callbacks. It waits first for the property and its trends,
 * then for the tracking sheet, then for each tracking result. Tracking needs a reason chosen from
 * the sheet, while untracking is asked for directly.
 */
package nz.co.fenrevel.feature.property.homeowner

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import nz.co.fenrevel.beta.api.BetaRepository
import nz.co.fenrevel.feature.property.homeowner.ui.BottomSheetContent
import nz.co.fenrevel.feature.property.homeowner.ui.HomeownerPropertyState
import nz.co.fenrevel.feature.property.homeowner.ui.HomeownerPropertyViewModel
import nz.co.fenrevel.feature.property.homeowner.ui.UIEvent
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.platform.braze.api.BrazeContentCardManager
import nz.co.fenrevel.platform.braze.config.BrazeSubConfig
import nz.co.fenrevel.platform.property.sold.di.SoldSearchAnalyticsProvider
import nz.co.fenrevel.platform.property.sold.network.api.RetrofitService
import nz.co.fenrevel.platform.property.sold.network.mapper.AddressSearchMapperImpl
import nz.co.fenrevel.platform.property.sold.network.mapper.SoldPropertyListingMapperImpl
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertiesRepositoryImpl
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertyDataSource
import nz.co.fenrevel.platform.propertytrackhome.TrackHomesRepository
import nz.co.fenrevel.platform.propertytrackhome.TrackSuggestionsCache
import nz.co.fenrevel.property.soldsearch.awaitState
import nz.co.fenrevel.property.soldsearch.fake
import nz.co.fenrevel.property.soldsearch.soldConfig
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig
import nz.co.fenrevel.propertytrends.data.TrendsRepository
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.wrapper.StandInMember
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** The homeowner view of a sold-search property: its details and trends from the stand-in server, tracked as the owner and untracked. */
@RunWith(RobolectricTestRunner::class)
class HomeownerPropertyTest {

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
     * Not signed in yet; the test signs in before the first reload.
     */
    private val member = StandInMember(ApplicationProvider.getApplicationContext<Context>())

    /** As the homeowner component's factory builds it, on the sold-search module's clients. */
    private val viewModel = HomeownerPropertyViewModel(
        propertyId = "P-20001",
        useCase = HomeownerPropertyUseCase(
            SoldPropertiesRepositoryImpl(
                SoldPropertyDataSource(RetrofitService(member.wrapper.environment, member.wrapper.okHttpClient)),
                Dispatchers.IO,
                SoldPropertyListingMapperImpl(Locale.ENGLISH, soldConfig()),
                AddressSearchMapperImpl(),
            ),
            TrendsRepository(member.retrofit),
            TrackHomesRepository(member.retrofit, true, false, TrackSuggestionsCache(), Locale.ENGLISH),
        ),
        brazeContentCardManager = fake<BrazeContentCardManager>(),
        propertySubConfig = soldConfig(),
        brazeSubConfig = BrazeSubConfig(object : ConfigRegistry(null) {}),
        sessionManager = fake<SessionManager>("getMemberId" to "4000123"),
        ioDispatcher = Dispatchers.IO,
        betaRepository = fake<BetaRepository>(),
        analytics = fake<SoldSearchAnalyticsProvider>(),
        trackPropertyConfig = TrackPropertyConfig(emptyList(), ""),
    )

    /**
     * Hands withState and the condition to awaitState, and returns the state that met the
     * condition.
     */
    private fun await(done: (HomeownerPropertyState) -> Boolean) = awaitState<HomeownerPropertyState>(viewModel::withState, done)

    @Test
    fun theOwnerSeesTheirHomeWithItsTrendsAndTracksAndUntracksIt() {
        member.signIn()
        viewModel.reload(silent = false)
        // Waits for both, since the assertions below read the property and its market insights.
        val loaded = await { it.property is Async.Success && it.trends is Async.Success }
        // Only the part before the first comma is compared, so later parts of the address don't
        // matter.
        assertEquals("12 Hakanoa Street", loaded.property()!!.propertyDetails.displayAddress.substringBefore(","))
        assertEquals("The market in Ponsonby", loaded.property()!!.marketInsights!!.title)

        viewModel.trackProperty(track = true)
        // Tracking first asks for a reason, shown as a bottom sheet whose content must be the
        // tracking kind, or the cast fails.
        val asked = await { it.showBottomSheet }.bottomSheetContent as BottomSheetContent.Tracking
        // first throws if the sheet offers no reason with the key owner.
        viewModel.trackPropertyWithReason("P-20001", asked.trackingReasons.reasons.first { it.key == "owner" })
        // True marks a track; the short address falls back to an empty string when it is absent.
        assertEquals(UIEvent.TrackHomeSuccess(true, loaded.property()!!.displayAddressShort ?: ""), await { it.uiEvent is UIEvent.TrackHomeSuccess }.uiEvent)

        // Clears the handled event; otherwise the next wait would match the earlier track success
        // at once.
        viewModel.onUIEventHandled()
        // Untracking goes through without a reason sheet.
        viewModel.trackProperty(track = false)
        assertEquals(UIEvent.TrackHomeSuccess(false, loaded.property()!!.displayAddressShort ?: ""), await { it.uiEvent is UIEvent.TrackHomeSuccess }.uiEvent)
    }
}
