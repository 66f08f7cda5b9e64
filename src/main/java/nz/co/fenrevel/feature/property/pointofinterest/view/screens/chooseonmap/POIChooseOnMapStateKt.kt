/*
 * Composable factory that builds one POIChooseOnMapState and keeps it across recompositions. It
 * wires in the camera state, the composition's coroutine scope and a Geocoder that uses the
 * device's default locale. Because remember has no keys, arguments that change on later
 * compositions are ignored.
 */
@file:JvmName("POIChooseOnMapStateKt")

package nz.co.fenrevel.feature.property.pointofinterest.view.screens.chooseonmap

import android.content.Context
import android.location.Geocoder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.rememberCameraPositionState
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

@Composable
internal fun rememberPOIChooseOnMapState(
    state: CameraPositionState = rememberCameraPositionState(),
    scope: CoroutineScope = rememberCoroutineScope(),
    context: Context = LocalContext.current,
) = remember {
    POIChooseOnMapState(
        state,
        scope,
        Geocoder(context, Locale.getDefault())
    )
}
