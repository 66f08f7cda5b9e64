/*
 * Exposes the view model's onAddressChange as a function reference bound to that view model.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

private fun POISelectionViewModel.onAddressChangeReference() = ::onAddressChange
