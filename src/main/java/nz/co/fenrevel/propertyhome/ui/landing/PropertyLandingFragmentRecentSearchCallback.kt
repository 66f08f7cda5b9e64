/*
 * Adapts RecentSearchCallback events from the recent search UI to the landing fragment's view
 * model, passing each recent search id on unchanged. A change of selected index fetches search
 * information for that search, and the save action goes to the favourite handler.
 */
package nz.co.fenrevel.propertyhome.ui.landing

import nz.co.fenrevel.recentsearch.property.util.RecentSearchCallback

class PropertyLandingFragmentRecentSearchCallback(
    private val fragment: PropertyLandingFragment,
) : RecentSearchCallback {
    override fun onRecentSearchClick(recentSearchId: String) {
        fragment.viewModel.onRecentSearchClicked(recentSearchId)
    }

    override fun onRecentSearchSaveClick(recentSearchId: String) {
        fragment.viewModel.onRecentSearchFavoriteClicked(recentSearchId)
    }

    override fun onRecentSearchSelectedIndexChange(recentSearchId: String) {
        fragment.viewModel.fetchSearchInformationForRecentSearch(recentSearchId)
    }

    override fun onStartASearchClick() {
        fragment.viewModel.onStartASearchClick()
    }
}
