/*
 * Mirrors the progress indicator flag into the loading dialog's state.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

@Composable
internal fun `ShowLoadingDialogEffect`(
    showProgressIndicator: State<Boolean>,
    showLoadingDialog: MutableState<Boolean>
) {
    // Keyed on the flag's value, so the copy reruns on every change.
    LaunchedEffect(showProgressIndicator.value) {
        showLoadingDialog.value = showProgressIndicator.value
    }
}
