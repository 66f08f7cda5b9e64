/*
 * Reacts to each refreshed suggested-listing list by re-reading the tapped listing from the use
 * case; if its watchlist flag differs from the constructor's snapshot, or it is gone, a watchlist
 * tap is tracked and the list is published as Success.
 */
package nz.co.fenrevel.propertyhome.ui

import kotlinx.coroutines.flow.FlowCollector

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.propertyhome.analytics.EventAction
import nz.co.fenrevel.propertyhome.analytics.PropertyHomeEvent
import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.data.SuggestedForYouUIData

class UpdateWatchlistStateCollector(
    private val model: PropertyHomePageViewModel,
    private val uiData: SuggestedForYouUIData,
    private val position: Int
) : FlowCollector<List<SuggestedForYouUIData>> {
    override suspend fun emit(value: List<SuggestedForYouUIData>) {

        val data = model.suggestedForYouUseCase.findSuggestedListing(uiData.listingId)

        // Equal flags mean no change, so the emission is ignored; a missing listing still counts.
        if (data == null || data.isOnWatchlist != uiData.isOnWatchlist) {

            model.analytics.track(
                PropertyHomeEvent.PropertyHome(
                    action = EventAction.TAPPED_SUGGESTED_LISTING_WATCHLIST,
                    position = position,
                    suggestedForYouUIData = data
                )
            )

            model.setState {
                copy(
                    suggestedListings = Async.Success(value)
                )
            }
        }
    }
}
