/*
 * Forwards each typed address string to viewModel.onAddressTextChange as a one-argument function.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import kotlin.Unit

private class POISelectionFragmentAddressTextChange(viewModel: POISelectionViewModel) :
    (String) -> Unit by (viewModel::onAddressTextChange)
