/*
 * Connects the property search feature's navigation requests to the home activity's nav graph and
 * to a dialog for favourite search settings. The navigator closes over the constructor's context
 * and logger instead of storing them as properties. toListingDetails logs navigation failures
 * instead of throwing them. toFavouriteSearchSettings shows the settings dialog only when none is
 * already showing under its tag. It then waits for the dialog's fragment result, maps each
 * UpdateFavouritesViewEvent to a FavouriteResultType, and hands that to the caller's callback.
 */
package nz.co.fenrevel.property.feature.app.feature.search

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.findNavController
import nz.co.fenrevel.favourites.model.OnAddFavouriteFailed
import nz.co.fenrevel.favourites.model.OnAddPushFavouriteFailed
import nz.co.fenrevel.favourites.model.OnEmailFrequencyUpdated
import nz.co.fenrevel.favourites.model.OnError
import nz.co.fenrevel.favourites.model.OnFavouriteAdded
import nz.co.fenrevel.favourites.model.OnFavouritePushAdded
import nz.co.fenrevel.favourites.model.OnFavouriteRemoved
import nz.co.fenrevel.favourites.model.OnPushFrequencyUpdated
import nz.co.fenrevel.favourites.model.OnRemoveFavouriteFailed
import nz.co.fenrevel.favourites.model.OnUpdateFavouriteFailed
import nz.co.fenrevel.favourites.model.UpdateFavouriteParams
import nz.co.fenrevel.favourites.model.UpdateFavouritesViewEvent
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouriteFrequencyDialogFragmentArgumentsBuilder
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.search.ui.PropertySearchResultsFragmentDirections
import nz.co.fenrevel.propertysearch.api.navigation.PropertySearchNavigator
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteResultType
import nz.co.fenrevel.wrapper.util.FavouriteType
import nz.co.fenrevel.wrapper.util.PushFrequency

class PropertySearchNavigation(
    context: Context,
    logger: Logger
) {
    /**
     * Callers reach this anonymous implementation through the property, and it keeps the captured
     * context and logger alive as long as it is referenced.
     */
    val propertySearchNavigator = object : PropertySearchNavigator {
        override fun toSearch(
            activity: Activity?,
            query: String?,
            clearTop: Boolean?,
            extras: Bundle?
        ) {
            // Defers to the interface's default implementation with the arguments unchanged.
            super.toSearch(activity, query, clearTop, extras)
        }

        override fun toListingDetails(
            activity: Activity,
            listingId: String,
            referringSearchQueryId: String?,
            selectedPhotoIndex: Int,
            clearTop: Boolean
        ) {
            try {
                // Finds the controller of the home activity's nav host and uses the search results
                // screen's generated action, so this only works while that action can be resolved
                // from the current destination.
                activity.findNavController(R.id.nav_host_fragment_activity_home).navigate(
                    PropertySearchResultsFragmentDirections.actionNavigateToListing(
                        listingId,
                        selectedPhotoIndex,
                        referringSearchQueryId
                    )
                )
            } catch (exception: IllegalArgumentException) {
                // Navigation reports an action or destination it can't resolve with
                // IllegalArgumentException, which is logged at ERROR under the companion's class
                // name; the method then returns without navigating.
                logger.logException(
                    Log.ERROR,
                    Companion::class.java.name,
                    exception
                )
            }
        }

        override fun toFavouriteSearchSettings(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            searchId: String,
            searchQueryString: String,
            searchItemType: String,
            favouriteId: String?,
            emailFrequency: EmailFrequency,
            pushFrequency: PushFrequency,
            onFavouriteChangeCallback: (FavouriteResultType?) -> Unit
        ) {
            // The same tag is used to look for a showing dialog and to show the new one, so
            // repeated calls while the dialog exists do nothing and add no second result listener.
            val tag = "add_favourite_dialog_tag"
            val existingDialog: Fragment? = fragmentManager.findFragmentByTag(tag)

            if (existingDialog == null) {
                // A numeric favouriteId marks an existing favourite: "42" gives id 42 and keeps
                // the passed emailFrequency, while null or "abc" gives id 0 and forces DAILY;
                // pushFrequency is passed through as is.
                val params = UpdateFavouriteParams.FromPropertySearchResultsWithPush(
                    FavouriteType.ATTRIBUTE_SEARCH,
                    searchQueryString,
                    searchItemType,
                    searchId,
                    favouriteId?.toIntOrNull() ?: 0,
                    if (favouriteId?.toIntOrNull() == null) {
                        EmailFrequency.DAILY
                    } else {
                        emailFrequency
                    },
                    pushFrequency
                )
                val fragmentBuilder =
                    UpdateFavouriteFrequencyDialogFragmentArgumentsBuilder(params)
                val fragment = fragmentBuilder.buildFragment()
                fragment.show(fragmentManager, tag)

                // Because the listener is tied to lifecycleOwner, it is removed when that owner is
                // destroyed, and a later registration under the same key replaces it.
                fragmentManager.setFragmentResultListener(
                    "update_favourite_result",
                    lifecycleOwner
                ) { _, result ->
                    val event: UpdateFavouritesViewEvent? = BundleCompat.getParcelable(
                        result,
                        "update_favourite_result",
                        UpdateFavouritesViewEvent::class.java
                    )

                    // A missing entry, or one that isn't an UpdateFavouritesViewEvent, leaves
                    // event null and falls to the else branch. Object events are matched by
                    // equality and events with data by type.
                    val favouriteResult = when (event) {
                        OnAddFavouriteFailed -> {
                            // Each failure becomes an Error whose text is a string resource
                            // resolved through the constructor's context.
                            FavouriteResultType.Error(context.getString(R.string.favourite_problem_adding))
                        }

                        OnRemoveFavouriteFailed -> {
                            FavouriteResultType.Error(context.getString(R.string.favourite_problem_deleting))
                        }

                        OnUpdateFavouriteFailed -> {
                            FavouriteResultType.Error(context.getString(R.string.favourite_search_update_failed))
                        }

                        is OnFavouriteAdded -> {
                            FavouriteResultType.AddFavourite(
                                searchId,
                                event.favouriteId,
                                event.emailFrequency
                            )
                        }

                        is OnEmailFrequencyUpdated -> {
                            FavouriteResultType.EmailFrequencyUpdate(
                                event.favouriteId,
                                searchId,
                                event.emailFrequency
                            )
                        }

                        is OnFavouriteRemoved -> {
                            // Close the dialog if it is still attached.
                            if (fragment.isAdded) {
                                // Dismissing while allowing state loss avoids an exception if the
                                // result arrives after the host's state was saved.
                                fragment.dismissAllowingStateLoss()
                            }
                            // Uses the favouriteId string passed to this method rather than any
                            // value from the event.
                            FavouriteResultType.DeleteFavourite(searchId, favouriteId)
                        }

                        OnAddPushFavouriteFailed -> {
                            FavouriteResultType.Error(context.getString(R.string.favourite_search_update_failed))
                        }

                        is OnError -> {
                            FavouriteResultType.Error(context.getString(R.string.favourite_problem_adding))
                        }

                        is OnFavouritePushAdded -> {
                            // Push results are built only from event fields, and searchId is not
                            // included.
                            FavouriteResultType.PushFrequencyAdd(
                                favouriteId = event.favouriteId,
                                pushFrequency = event.pushFrequency,
                                favouriteType = event.favouriteType
                            )
                        }

                        is OnPushFrequencyUpdated -> {
                            FavouriteResultType.PushFrequencyUpdate(
                                favouriteId = event.favouriteId,
                                pushFrequency = event.pushFrequency
                            )
                        }
                        else -> null
                    }

                    // Runs for every delivered result, and passes null when the event was missing
                    // or not recognised.
                    onFavouriteChangeCallback(favouriteResult)
                }
            }
        }
    }

    /**
     * Its class name is used as the log tag in toListingDetails.
     */
    companion object
}
