/*
 * Reads the current snackbar message from Compose state and shows it on the parent bottom sheet. A
 * success uses the tick icon, and an error uses the error icon with error styling.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import androidx.compose.runtime.State

import nz.co.fenrevel.feature.property.pointofinterest.extensions.showPOISnackbar

import nz.norbenex.R

internal fun POISavedPlacesFragment.showSnackbarMessage(snackbarMessage: State<POISnackbarMessage?>) {
    when (val snackbar = snackbarMessage.value) {
        is POISnackbarMessage.Success -> {
            // If parentBottomSheet is null, nothing is shown and the message is not cleared.
            parentBottomSheet?.showPOISnackbar(message = snackbar.message, icon = R.drawable.tg_tick) {
                // This is passed as the snackbar's callback and clears the message in the view
                // model.
                viewModel.clearSnackbar()
            }
        }
        is POISnackbarMessage.Error -> {
            parentBottomSheet?.showPOISnackbar(
                message = snackbar.message,
                icon = R.drawable.tg_input_field_error,
                isError = true,
            ) {
                viewModel.clearSnackbar()
            }
        }
        // When no message is pending, nothing is shown.
        null -> Unit
    }
}
