/*
 * File-private helper that opens the modal bottom sheet; callers must be in a coroutine.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map

import androidx.compose.material.ModalBottomSheetState

private suspend fun ModalBottomSheetState.showSheet() = this.show()
