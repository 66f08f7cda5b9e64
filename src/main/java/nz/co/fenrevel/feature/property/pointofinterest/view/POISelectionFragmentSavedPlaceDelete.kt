/*
 * Forwards the saved place to delete to viewModel.onSavedPlaceDelete as a one-argument function.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import kotlin.Unit
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POISavedPlace

private class POISelectionFragmentSavedPlaceDelete(viewModel: POISelectionViewModel) : (POISavedPlace) -> Unit by (viewModel::onSavedPlaceDelete)
