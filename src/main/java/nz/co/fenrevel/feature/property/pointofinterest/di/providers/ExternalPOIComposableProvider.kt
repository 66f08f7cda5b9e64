/*
 * Implements POIComposableProvider by exposing the listing-details travel-time UI as a lambda
 * property, so callers can render POITravelTimeContainer through the interface alone.
 */
package nz.co.fenrevel.feature.property.pointofinterest.di.providers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import nz.co.fenrevel.feature.property.pointofinterest.api.models.POISavedPlace
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.AsyncState
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIListingDetailsCallback
import nz.co.fenrevel.feature.property.pointofinterest.api.view.POIComposableProvider
import nz.co.fenrevel.feature.property.pointofinterest.view.containers.POITravelTimeContainer

/**
 * Provides composable UI components for the POI travel times display.
 */
internal class ExternalPOIComposableProvider : POIComposableProvider {

    /**
     * All three arguments pass straight through; the state wraps a nullable Triple of one optional
     * place and two place lists, and a null Triple is forwarded unchanged.
     */
    override val poiLDPContainer: @Composable (
        modifier: Modifier,
        poiTravelTimes: AsyncState<Triple<POISavedPlace?, List<POISavedPlace>, List<POISavedPlace>>?>,
        onPOIEvent: (POIListingDetailsCallback) -> Unit
    ) -> Unit = { modifier, poiTravelTimes, onPOIEvent ->
        POITravelTimeContainer(
            modifier = modifier,
            poiTravelTimes = poiTravelTimes,
            onPOIEvent = onPOIEvent
        )
    }
}
