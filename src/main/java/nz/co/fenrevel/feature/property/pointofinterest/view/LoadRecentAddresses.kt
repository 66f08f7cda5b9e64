/*
 * Replaces the recent addresses in the address state with the given list, whatever the listingId.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIAddress

private suspend fun POISelectionViewModel.loadRecentAddresses(addresses: List<POIAddress>) {
    setState { copy(addressState = addressState.copy(recentAddresses = addresses)) }
}
