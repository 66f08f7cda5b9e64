/*
 * Shows a success or error snackbar on the parent bottom sheet whenever the state's snackbar
 * message changes. When that snackbar is dismissed, the message is cleared in the view model.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import nz.co.fenrevel.feature.property.pointofinterest.extensions.showPOISnackbar
import nz.norbenex.FragmentContainerBottomSheet
import nz.norbenex.R as TGR

@Composable
internal fun POISelectionFragmentSnackbarEffect(
    fragment: POISelectionFragment, snackbarMessage: State<POISnackbarMessage?>
) {
    LaunchedEffect(snackbarMessage.value) {
        when (val message = snackbarMessage.value) {
            is POISnackbarMessage.Success -> {
                (fragment.parentFragment as? FragmentContainerBottomSheet)?.run {
                    // Clearing on dismiss sets the state back to null, so a later message, even
                    // one equal to this one, changes the key and shows again.
                    showPOISnackbar(
                        message = message.message,
                        icon = TGR.drawable.tg_tick,
                        onDismiss = { fragment.viewModel.clearSnackbar() }
                    )
                }
            }

            is POISnackbarMessage.Error -> {
                (fragment.parentFragment as? FragmentContainerBottomSheet)?.run {
                    showPOISnackbar(
                        message = message.message,
                        icon = TGR.drawable.tg_input_field_error,
                        isError = true,
                        onDismiss = { fragment.viewModel.clearSnackbar() }
                    )
                }
            }

            // A null message has nothing to show.
            null -> {}
        }
    }
}
