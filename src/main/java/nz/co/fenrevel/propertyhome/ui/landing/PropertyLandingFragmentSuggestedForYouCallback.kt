/*
 * Handles taps on suggested-for-you listings for the landing fragment. A listing tap records
 * analytics with its position and then opens the listing by its id. A watchlist tap hands the item
 * and its position to the view model.
 */
package nz.co.fenrevel.propertyhome.ui.landing

import nz.co.fenrevel.propertyhome.analytics.EventAction
import nz.co.fenrevel.propertyhome.analytics.PropertyHomeEvent
import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.data.SuggestedForYouUIData
import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.utils.SuggestedForYouCallback

class PropertyLandingFragmentSuggestedForYouCallback(
    private val fragment: PropertyLandingFragment,
) : SuggestedForYouCallback {
    override fun onSuggestedForYouClicked(uiData: SuggestedForYouUIData, position: Int) {
        // The event carries both the carousel position and the full UI data, and it is sent before
        // the listing is opened by id.
        fragment.viewModel.track(
            PropertyHomeEvent.PropertyHome(
                action = EventAction.TAPPED_SUGGESTED_LISTING,
                position = position,
                suggestedForYouUIData = uiData,
            ),
        )
        fragment.viewModel.onListingClick(uiData.listingId)
    }

    override fun onSuggestedForYouWatchlistTap(uiData: SuggestedForYouUIData, position: Int) {
        fragment.viewModel.updateWatchlistState(uiData, position)
    }
}
