/*
 * Shows a snackbar with the message, suspending until it is dismissed.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.material.SnackbarHostState

internal suspend fun `SnackbarEffect`(snackbarHostState: SnackbarHostState, message: String) {
    snackbarHostState.showSnackbar(message = message)
}
