/*
 * Picks an address by panning a Google map under a pin that stays centred over it. The screen's
 * state comes from rememberPOIChooseOnMapState. Two effects drive that state: one moves the camera
 * once, after the map has loaded, to the centre of newZealandBounds, and the other calls
 * onCameraIdle each time the camera stops moving. The address text, the button's enabled and
 * loading flags and the map type are all read from that state. Confirming passes the current
 * selectedPOIAddress to onConfirm.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view.screens.chooseonmap

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import nz.co.fenrevel.feature.property.pointofinterest.R
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIAddress
import nz.co.fenrevel.feature.property.pointofinterest.util.newZealandBounds
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.icons.TGIcon

/**
 * Picks an address by moving the map under a fixed pin: each time the camera stops, the address
 * under the pin is looked up, and confirming hands it to [onConfirm].
 */
@Composable
internal fun POIChooseOnMapScreen(onConfirm: (POIAddress) -> Unit) {
    val state = rememberPOIChooseOnMapState()
    // The effect restarts whenever mapLoaded changes. The initialCameraPositionSet flag makes sure
    // the first camera move happens only once.
    LaunchedEffect(state.mapLoaded) {
        if (state.mapLoaded && !state.initialCameraPositionSet) {
            // Zoom 5 on the centre of newZealandBounds opens the map on the whole of those bounds
            // rather than at the camera's default position.
            state.cameraPositionState.move(CameraUpdateFactory.newLatLngZoom(newZealandBounds.center, 5f))
            state.initialCameraPositionSet = true
        }
    }
    // The effect restarts on each change of isMoving but acts only when movement stops, and that
    // includes the first composition.
    LaunchedEffect(state.cameraPositionState.isMoving) {
        if (!state.cameraPositionState.isMoving) state.onCameraIdle()
    }
    Column {
        // The Box stacks the pin and the map-type button over the map. Because the pin is centred
        // on the same 360dp area, it marks the centre of the map.
        Box(Modifier.fillMaxWidth().height(360.dp)) {
            GoogleMap(
                cameraPositionState = state.cameraPositionState,
                properties = MapProperties(mapType = state.mapType),
                onMapLoaded = { state.mapLoaded = true },
            )
            TGIcon(
                modifier = Modifier.align(Alignment.Center).size(32.dp),
                painter = painterResource(R.drawable.ic_map_pin_with_back),
                contentDescription = stringResource(R.string.poi_content_description_pin),
            )
            // toggleMapType changes state.mapType, which feeds MapProperties, so the map redraws
            // in the other type.
            TextButton(onClick = state::toggleMapType, modifier = Modifier.align(Alignment.TopEnd)) {
                TGIcon(painter = painterResource(R.drawable.ic_earth), contentDescription = stringResource(R.string.poi_content_description_hybrid_map))
            }
        }
        TGCaption(stringResource(R.string.poi_title_choose_a_point), Modifier.padding(top = 8.dp))
        TGBody(state.selectedPOIAddress?.address.orEmpty(), Modifier.padding(vertical = 8.dp))
        // The button shows loading while the address is being looked up. A tap does nothing if no
        // address has been found yet.
        TGButtonPrimary(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.poi_action_ok),
            enabled = state.isConfirmButtonEnabled,
            loading = state.isLoadingAddress,
        ) { state.selectedPOIAddress?.let(onConfirm) }
    }
}
