/*
 * Suspends on ModalBottomSheetState.hide(), so it must run inside a coroutine and resumes only
 * after the sheet's hide animation ends or is cancelled.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@ExperimentalMaterialApi
private suspend fun hideBottomSheetE(bottomSheetState: ModalBottomSheetState) =
    bottomSheetState.hide()
