package nz.co.fenrevel.feature.property.pointofinterest.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun POISelectionFragmentLoadInfoEffect(fragment: POISelectionFragment) {
    // Re-runs whenever the host sheet state changes, so loadInfo may be called more than once.
    LaunchedEffect(fragment.parentBottomSheetState) {
        // Only reset the title and load data while hosted in a bottom sheet
        if (fragment.parentBottomSheetState != null) {
            // Title is set before loading starts.
            fragment.setTitle()
            fragment.viewModel.loadInfo()
        }
    }
}
