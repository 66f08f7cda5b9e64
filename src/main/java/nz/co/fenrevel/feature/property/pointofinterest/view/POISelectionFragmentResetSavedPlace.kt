/*
 * Wraps viewModel.resetSelectedSavedPlace as a no-argument function that forwards each call.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import kotlin.Unit

private class POISelectionFragmentResetSavedPlace(viewModel: POISelectionViewModel) : () -> Unit by (viewModel::resetSelectedSavedPlace)
