/*
 * Suspends until the bottom sheet finishes hiding, by delegating to hide.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map

import androidx.compose.material.ModalBottomSheetState

private suspend fun ModalBottomSheetState.hideSheet() = this.hide()
