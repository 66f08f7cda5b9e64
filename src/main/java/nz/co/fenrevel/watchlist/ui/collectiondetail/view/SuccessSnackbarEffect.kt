/*
 * Shows the invite-join success snackbar at most once, when the fragment's showSuccessSnackbar
 * flag is set.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.watchlist.R

@Composable
internal fun CollectionDetailFragment.`SuccessSnackbarEffect`(
    scope: CoroutineScope,
    hasShownSnackbar: MutableState<Boolean>,
    snackbarHostState: SnackbarHostState
) {
    LaunchedEffect(Unit) {
        if (showSuccessSnackbar && !hasShownSnackbar.value) {
            // Set before launching, so a later re-entry into composition skips this.
            hasShownSnackbar.value = true
            // Runs in the passed scope, so it is not cancelled along with this effect.
            scope.launch {
                SnackbarEffect(snackbarHostState, getString(R.string.collection_invite_join_success))
            }
        }
    }
}
