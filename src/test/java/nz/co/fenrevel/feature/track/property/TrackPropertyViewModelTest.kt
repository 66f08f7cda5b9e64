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
import nz.co.fenrevel.property.soldsearch.FakeApi
import nz.co.fenrevel.property.soldsearch.awaitState
import nz.co.fenrevel.property.soldsearch.fake
import nz.co.fenrevel.property.soldsearch.soldConfig
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig
import nz.co.fenrevel.shared.property.sold.search.model.AddressSuggestion
import nz.co.fenrevel.shared.property.sold.search.model.AddressSuggestionType
import nz.co.fenrevel.shared.property.sold.search.model.Point
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackPropertyViewModelTest {

    private val api = FakeApi { request ->
        val path = request.url.encodedPath
        when {
            path.endsWith("/Track/Options.json") -> 200 to """{"Data":{"TrackingReasons":[{"ReasonKey":"curious","DisplayDescription":"I’m just curious"},{"ReasonKey":"owner"}]}}"""
            path.endsWith("/Track.json") -> 200 to """{"IsHomeTracked":true}"""
            path.startsWith("/v1/Property/Sold/Details/") -> 200 to """{"Data":{"PropertyDetails":{"DisplayAddress":"9 C Road, Kelburn","DisplayAddressShort":"9 C Road","DisplayCity":"Wellington"}}}"""
            else -> 404 to "{}"
        }
    }
    private val environment = object : ApiEnvironment {
        override val label = "test"
        override val url = "https://api.example/"
        override val websiteUrl = "https://www.example/"
        override fun toString() = url
    }

    private val viewModel = TrackPropertyViewModel(
        TrackPropertyUseCase(
            SoldPropertiesRepositoryImpl(
                SoldPropertyDataSource(RetrofitService(environment, api.client)), Dispatchers.Unconfined,
                SoldPropertyListingMapperImpl(Locale.ENGLISH, soldConfig()), AddressSearchMapperImpl(),
            ),
            TrackHomesRepository(api.retrofit, false, false, TrackSuggestionsCache(), Locale.ENGLISH),
        ),
        fake<SoldSearchAnalyticsProvider>(),
        TrackPropertyConfig(listOf("owner"), "Why?"),
        Dispatchers.Unconfined,
    )

    @Test
    fun aChosenAddressOffersItsReasonsAndTrackingWithOneSucceeds() {
        viewModel.onAddressSuggestionTapped(
            AddressSuggestion(Point(-41.3, 174.8), "9 C Road", "Kelburn", true, null, "9 C Road, Kelburn", "P-9", AddressSuggestionType.FULL_ADDRESS),
        )
        val loaded = awaitState<TrackPropertyState>(viewModel::withState) { it.trackingReasons is Async.Success && it.selectedAddress is Async.Success }
        // Without a default from the server the first reason is selected.
        val reasons = loaded.trackingReasons()!!
        assertEquals("curious", reasons.selectedReasonKey)

        viewModel.trackProperty(reasons.reasons.first())
        val tracked = awaitState<TrackPropertyState>(viewModel::withState) { it.uiEvent is UIEvent.Success }
        assertEquals(UIEvent.Success("P-9", "9 C Road", "curious"), tracked.uiEvent)
        assertEquals("/v1/Property/Sold/Details/P-9/Track.json", api.requests.last().url.encodedPath)
    }
}
