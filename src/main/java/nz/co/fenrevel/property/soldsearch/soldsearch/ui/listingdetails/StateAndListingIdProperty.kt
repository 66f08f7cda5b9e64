/*
 * Function reference that reads stateAndListingId from a SoldListingDetailsState, typed as a Pair.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

private val StateAndListingIdProperty: (SoldListingDetailsState) -> Pair<*, *> =
    SoldListingDetailsState::stateAndListingId
