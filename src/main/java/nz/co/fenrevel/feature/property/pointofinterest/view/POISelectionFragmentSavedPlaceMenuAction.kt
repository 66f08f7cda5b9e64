/*
 * Forwards a saved place and the menu action picked for it to viewModel.onSavedPlaceTapMenuAction
 * as a two-argument function.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import kotlin.Unit
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POISavedPlace
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIMenuAction

private class POISelectionFragmentSavedPlaceMenuAction(viewModel: POISelectionViewModel) : (POISavedPlace, POIMenuAction) -> Unit by (viewModel::onSavedPlaceTapMenuAction)
