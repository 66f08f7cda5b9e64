/*
 * Routes saved search UI events to the landing fragment's view model. Media taps open a listing
 * along with its map flag, info and favourite taps pass the favourite id, and the login tap goes
 * to the login handler. See all is handled here with both analytics and navigation.
 */
package nz.co.fenrevel.propertyhome.ui.landing

import androidx.navigation.fragment.findNavController
import nz.co.fenrevel.propertyhome.R
import nz.co.fenrevel.propertyhome.analytics.PropertyHomeEvent
import nz.co.fenrevel.savedsearch.api.analytics.SavedSearchEventAction
import nz.co.fenrevel.savedsearch.ui.utils.SavedSearchCallback

class PropertyLandingFragmentSavedSearchCallback(
    private val fragment: PropertyLandingFragment,
) : SavedSearchCallback {

    override fun onSavedSearchMediaClick(
        listingId: String,
        isMap: Boolean,
    ) {
        fragment.viewModel.onListingClick(listingId, isMap)
    }

    override fun onSavedSearchInfoClick(favouriteId: String) {
        fragment.viewModel.onSavedSearchClick(favouriteId)
    }

    override fun onSavedSearchFavouriteClick(favouriteId: String) {
        fragment.viewModel.onSavedSearchFavoriteClicked(favouriteId)
    }

    override fun onSavedSearchLoginClick() {
        fragment.viewModel.onLoginClick()
    }

    override fun onSavedSearchSeeAll() {
        fragment.viewModel.track(PropertyHomeEvent.PropertyHome(SavedSearchEventAction.TAPPED_SAVED_SEE_ALL))
        // Navigation goes through the parent fragment's NavController, so requireParentFragment
        // throws IllegalStateException when there is no parent. The tapped event is tracked before
        // this call.
        fragment.requireParentFragment().findNavController().navigate(R.id.action_home_to_savedSearch)
    }
}
