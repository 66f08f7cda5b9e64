/*
 * Suspends while the modal bottom sheet animates closed, via its hide call.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map

import androidx.compose.material.ModalBottomSheetState

private suspend fun ModalBottomSheetState.hideSheet() = this.hide()
