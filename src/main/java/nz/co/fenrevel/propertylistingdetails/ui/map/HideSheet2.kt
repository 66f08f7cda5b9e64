/*
 * File-private helper that suspends the caller until the modal sheet hides.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map

import androidx.compose.material.ModalBottomSheetState

private suspend fun ModalBottomSheetState.hideSheet() = this.hide()
