/*
 * Lets non-suspending code, such as a click handler, hide the sheet by starting a coroutine in the
 * receiver scope.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ExperimentalMaterialApi
private fun CoroutineScope.launchHideBottomSheet(bottomSheetState: ModalBottomSheetState) {
    // The returned Job is discarded, so the caller returns at once and cannot await the hide,
    // which stops if the scope is cancelled.
    launch { bottomSheetState.hide() }
}
