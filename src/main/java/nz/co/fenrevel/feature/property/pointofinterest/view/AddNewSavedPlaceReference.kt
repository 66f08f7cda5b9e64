/*
 * Exposes the view model's addNewSavedPlace as a function reference bound to that view model.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

private fun POISelectionViewModel.addNewSavedPlaceReference() = ::addNewSavedPlace
