/*
 * Exposes onRecentAddressTapMenuAction as a function reference bound to its view model.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

private fun POISelectionViewModel.onRecentAddressTapMenuActionReference() = ::onRecentAddressTapMenuAction
