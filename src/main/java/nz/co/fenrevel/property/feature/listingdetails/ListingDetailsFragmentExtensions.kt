/*
 * Fetches travel times for the shown listing on the view's lifecycle scope and replaces the
 * fragment's cached map with the result. It then tracks analytics only when no entry errored, and
 * refreshes the adapter's travel times section.
 */
package nz.co.fenrevel.property.feature.listingdetails

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import nz.co.fenrevel.property.feature.base.analytics.Event
import nz.co.fenrevel.property.feature.listingdetails.data.TravelTime
import nz.co.fenrevel.property.feature.listingdetails.data.TravelTimeStatus

object ListingDetailsFragmentExtensions {

    @JvmStatic
    fun ListingDetailsFragment.fetchTravelTimes() {
        // Skips the fetch when no destinations are stored or the fragment has no listing info.
        if (travelDestinationsStorage.getDestinations().isEmpty()) {
            return
        }
        val listing = listingInfo?.listing ?: return

        viewLifecycleOwner.lifecycleScope.launch {
            val fetchTravelTimesSync = travelTimesManager.fetchTravelTimesSync(listing)

            travelTimes.clear()
            travelTimes.putAll(fetchTravelTimesSync)

            val allTravelTimes = ArrayList<TravelTime>()
            fetchTravelTimesSync.forEach { entry ->
                allTravelTimes.addAll(entry.value)
            }

            // An empty result counts as success. Otherwise every time must lack ERROR status, so
            // one ERROR among three gives false.
            val isSuccess = when {
                allTravelTimes.isNotEmpty() -> allTravelTimes.none { it.status == TravelTimeStatus.ERROR }
                else -> true
            }

            if (isSuccess) {
                // only send analytics if all travel times were fetched successfully
                analytics.track(
                    Event.TravelTime.Displayed(
                        size = fetchTravelTimesSync.size,
                        listingId = listing.listingId
                    )
                )
            }

            // The section is refreshed whether or not analytics was sent.
            adapter.notifySectionChanged(
                100,
                ListingDetailsAdapter.Section.TRAVEL_TIMES
            )
        }
    }
}
