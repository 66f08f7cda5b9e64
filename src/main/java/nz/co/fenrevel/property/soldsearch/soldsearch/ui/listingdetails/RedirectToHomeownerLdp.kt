package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

import kotlinx.coroutines.delay

// Waits briefly, then opens the homeowner listing page for the tracked property.
internal suspend fun SoldListingDetailsFragment.redirectToHomeownerLdp(event: UIEvent) {
    // The short delay runs before navigation; the cast below throws unless the event is
    // TrackHomeSuccess.
    delay(150L)
    // Skipped when the fragment is detached from its activity.
    activity?.let { it ->
        navigationProvider.redirectToHomeownerLDP(it, (event as UIEvent.TrackHomeSuccess).propertyId)
    }
}
