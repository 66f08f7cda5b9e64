/*
 * Keeps the fragment's footer and screen state in step with footerVisibility, running again
 * whenever that value changes.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

@Composable
internal fun POISelectionFragmentFooterEffect(
    fragment: POISelectionFragment,
    footerVisibility: State<Boolean>
) {
    // Keyed on the value, so each flip restarts the effect; the footer is updated before the
    // screen state.
    LaunchedEffect(footerVisibility.value) {
        fragment.updateFooterVisibility(footerVisibility.value)
        fragment.setupScreenState(footerVisibility.value)
    }
}
