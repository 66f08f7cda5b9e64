/*
 * Forwards the chosen travel mode, which may be null, to viewModel.onTravelModeSelectionsChange as
 * a one-argument function.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import kotlin.Unit
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIOption

private class POISelectionFragmentTravelModeSelection(viewModel: POISelectionViewModel) : (POIOption?) -> Unit by (viewModel::onTravelModeSelectionsChange)
