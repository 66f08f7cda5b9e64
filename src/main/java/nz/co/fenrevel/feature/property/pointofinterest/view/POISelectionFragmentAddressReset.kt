/*
 * Wraps viewModel.onAddressReset as a no-argument function that forwards each call.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import kotlin.Unit

private class POISelectionFragmentAddressReset(viewModel: POISelectionViewModel) : () -> Unit by (viewModel::onAddressReset)
