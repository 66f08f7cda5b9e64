/*
 * Declares navigation entry points for search, listing details and saved-search settings. Callers
 * supply the Activity or FragmentManager to act from, and favourite changes come back through a
 * callback.
 */
package nz.co.fenrevel.propertysearch.api.navigation

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteResultType
import nz.co.fenrevel.wrapper.util.PushFrequency

interface PropertySearchNavigator {

    /**
     * Has an empty default body, so implementations need not override it, and calling it then does
     * nothing.
     */
    fun toSearch(
        activity: Activity,
        originAnalyticsLabel: String,
        showSearchEdit: Boolean?,
        bundle: Bundle?
    ) {
    }

    fun toListingDetails(
        activity: Activity,
        listingId: String,
        referringSearchQueryId: String?,
        selectedPhotoIndex: Int = 0,
        clearTop: Boolean = false
    )

    fun toFavouriteSearchSettings(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        searchId: String,
        searchQueryString: String,
        searchItemType: String,
        favouriteId: String?,
        emailFrequency: EmailFrequency,
        pushFrequency: PushFrequency,
        savedSearchLabel: String,
        hasActualLabel: Boolean,
        onFavouriteChangeCallback: (FavouriteResultType?) -> Unit
    )

    /**
     * The empty companion object lets extension members be declared on
     * PropertySearchNavigator.Companion.
     */
    companion object
}
