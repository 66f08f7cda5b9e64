package nz.co.fenrevel.feature.track.property

import java.util.Locale
import kotlinx.coroutines.Dispatchers
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.track.property.usecase.TrackPropertyUseCase
import nz.co.fenrevel.feature.track.property.viewmodel.TrackPropertyState
import nz.co.fenrevel.feature.track.property.viewmodel.TrackPropertyViewModel
import nz.co.fenrevel.feature.track.property.viewmodel.UIEvent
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
import nz.co.fenrevel.wrapper.StandInMember
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * Track a property (My homes' Track a home, for a member who tracks none) on the app's client against the stand-in
 * server: a home found by its address offers the stand-in's reasons, and tracking it with one succeeds. No test from
 * the start opens this screen (the tracking that the sold search and the sold details do: InsightsTabMapTest).
 */
@RunWith(RobolectricTestRunner::class)
class TrackPropertyViewModelTest {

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

    private val member = StandInMember().signIn()

    private val viewModel = TrackPropertyViewModel(
        TrackPropertyUseCase(
            SoldPropertiesRepositoryImpl(
                SoldPropertyDataSource(RetrofitService(member.wrapper.environment, member.wrapper.okHttpClient)), Dispatchers.Unconfined,
                SoldPropertyListingMapperImpl(Locale.ENGLISH, soldConfig()), AddressSearchMapperImpl(),
            ),
            TrackHomesRepository(member.retrofit, false, false, TrackSuggestionsCache(), Locale.ENGLISH),
        ),
        fake<SoldSearchAnalyticsProvider>(),
        TrackPropertyConfig(listOf("owner"), "Why?"),
        Dispatchers.Unconfined,
    )

    @Test
    fun aHomeFoundByItsAddressOffersItsReasonsAndTrackingWithOneSucceeds() {
        viewModel.onErrorStateTapped("Hakanoa")
        val found = awaitState<TrackPropertyState>(viewModel::withState) { it.addresses is Async.Success }.addresses()!!
        viewModel.onAddressSuggestionTapped(found.single { it.addressLine1 == "12 Hakanoa Street" })
        val loaded = awaitState<TrackPropertyState>(viewModel::withState) { it.trackingReasons is Async.Success && it.selectedAddress is Async.Success }
        val reasons = loaded.trackingReasons()!!
        assertEquals("owner", reasons.selectedReasonKey)

        viewModel.trackProperty(reasons.reasons.single { it.key == "curious" })
        val tracked = awaitState<TrackPropertyState>(viewModel::withState) { it.uiEvent is UIEvent.Success }
        assertEquals(UIEvent.Success("P-20001", "12 Hakanoa Street", "curious"), tracked.uiEvent)
    }
}
