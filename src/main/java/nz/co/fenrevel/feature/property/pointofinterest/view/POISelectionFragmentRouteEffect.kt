/*
 * Expands the parent bottom sheet when navigation reaches the map-based address selection route,
 * and checks again each time the route changes.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import com.google.android.material.bottomsheet.BottomSheetBehavior

@Composable
internal fun POISelectionFragmentRouteEffect(
    fragment: POISelectionFragment,
    currentRoute: State<String?>
) {
    LaunchedEffect(currentRoute.value) {
        // The string match already rules out null; any other route, or a missing bottom sheet
        // parent, leaves the sheet as it is.
        if (currentRoute.value != null && currentRoute.value == "poi_address_selection_using_map") {
            fragment.parentBottomSheetState?.apply { bottomSheetState = BottomSheetBehavior.STATE_EXPANDED }
        }
    }
}
