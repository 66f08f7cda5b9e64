/*
 * Function reference that reads uiEvent from a SoldListingDetailsState, typed as Any?.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

private val UiEventProperty: (SoldListingDetailsState) -> Any? = SoldListingDetailsState::uiEvent
