/*
 * Forwards a recent address and the menu action picked for it to
 * viewModel.onRecentAddressTapMenuAction as a two-argument function.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import kotlin.Unit
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIAddress
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIMenuAction

private class POISelectionFragmentRecentAddressMenuAction(viewModel: POISelectionViewModel) : (POIAddress, POIMenuAction) -> Unit by (viewModel::onRecentAddressTapMenuAction)
