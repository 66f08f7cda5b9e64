/*
 * Suspends until the modal bottom sheet has finished showing, via show.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map

import androidx.compose.material.ModalBottomSheetState

private suspend fun ModalBottomSheetState.showSheet() = this.show()
