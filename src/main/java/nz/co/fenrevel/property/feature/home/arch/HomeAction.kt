/*
 * Home-screen requests as a sealed, parcelable set; each case carries just the data its handling
 * needs, such as the search and the favourite's id and type.
 */
package nz.co.fenrevel.property.feature.home.arch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteType

/**
 * What the member asked for on the home screen. Parcelable, so an action that needs a login first
 * travels with the login screen and is replayed on its result.
 */
sealed class HomeAction : Parcelable {

    /**
     * Carries the current frequency so the choice can start from it.
     */
    @Parcelize
    data class ModifyFavouritesEmailOptions(
        val searchInfo: SearchInfo,
        val favouriteId: String,
        val favouriteType: FavouriteType,
        val currentEmailFrequency: EmailFrequency
    ) : HomeAction()

    /**
     * Removing needs the favourite's id besides the search.
     */
    @Parcelize
    data class RemoveFavouriteSearch(val searchInfo: SearchInfo, val favouriteId: String) : HomeAction()

    @Parcelize
    data class RemoveRecentSearch(val searchInfo: SearchInfo) : HomeAction()

    @Parcelize
    data class EditRecentSearch(val searchInfo: SearchInfo) : HomeAction()

    /** A null frequency asks the member for one before the search is saved. */
    @Parcelize
    data class SaveRecentSearch(val searchInfo: SearchInfo, val frequency: EmailFrequency? = null) : HomeAction()

    /**
     * Unlike the other cases, the id here is an Int and the new frequency has already been chosen.
     */
    @Parcelize
    data class ChangeFavouriteEmailFrequency(
        val favouriteId: Int,
        val favouriteType: FavouriteType,
        val frequency: EmailFrequency
    ) : HomeAction()
}
