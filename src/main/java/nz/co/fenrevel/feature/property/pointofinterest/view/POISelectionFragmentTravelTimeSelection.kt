/*
 * Forwards a chosen travel time option, which cannot be null, to
 * viewModel.onTravelTimeSelectionsChange as a one-argument function.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import kotlin.Unit
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIOption

private class POISelectionFragmentTravelTimeSelection(viewModel: POISelectionViewModel) : (POIOption) -> Unit by (viewModel::onTravelTimeSelectionsChange)
