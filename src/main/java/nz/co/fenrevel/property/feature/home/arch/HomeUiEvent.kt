/*
 * Sealed set of one-way commands from the home view model to its screen; most carry the search or
 * listing to act on, and a when over them can be exhaustive.
 */
package nz.co.fenrevel.property.feature.home.arch

import androidx.annotation.StringRes
import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteType

/**
 * What the home view model asks its screen to do; the analytics source labels name where a
 * search was started from.
 */
sealed class HomeUiEvent {
    data class ShowWebsite(val title: String, val url: String) : HomeUiEvent()
    data class StartRecentSearch(val searchInfo: SearchInfo, val analyticsSourceLabel: String) : HomeUiEvent()
    /**
     * Carries the new-listing count alongside the search and the source label.
     */
    data class StartSearch(
        val searchInfo: SearchInfo,
        val newListingCount: Int,
        val analyticsSourceLabel: String
    ) : HomeUiEvent()
    data class RefineSearch(val searchInfo: SearchInfo) : HomeUiEvent()
    data class PromptForSavingFavouriteEmailFrequency(val searchInfo: SearchInfo) : HomeUiEvent()
    /**
     * Holds the current frequency and the favourite's id and type, so the prompt can update that
     * favourite.
     */
    data class PromptForUpdatingFavouriteEmailFrequency(
        val searchInfo: SearchInfo,
        val favouriteId: String,
        val favouriteType: FavouriteType,
        val currentEmailFrequency: EmailFrequency
    ) : HomeUiEvent()
    /** The action to carry on with once logged in, if any. */
    data class StartLoginIn(val action: HomeAction?) : HomeUiEvent()
    /**
     * A singleton, as opening favourites needs no data.
     */
    object StartFavourites : HomeUiEvent()
    /**
     * A string resource id, resolved by the screen.
     */
    data class ShowMessage(@StringRes val message: Int) : HomeUiEvent()
    data class ShowFavouritesUpdateIndicatorOnBoarding(val favouriteId: String) : HomeUiEvent()
    data class ShowUserReviewPrompt(val analyticsSourceLabel: String) : HomeUiEvent()
    /**
     * savedSearchCount and newListingCount change together in one event.
     */
    data class CountOfSavedSearchesWithNewListingsChanged(val savedSearchCount: Int, val newListingCount: Int) : HomeUiEvent()
    data class OpenPlatinumListing(val listing: Listing) : HomeUiEvent()
}
