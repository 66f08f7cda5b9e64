/*
 * Function reference that reads titleSectionUiData from a SoldListingDetailsState, typed as Any?.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

private val TitleSectionUiDataProperty: (SoldListingDetailsState) -> Any? =
    SoldListingDetailsState::titleSectionUiData
