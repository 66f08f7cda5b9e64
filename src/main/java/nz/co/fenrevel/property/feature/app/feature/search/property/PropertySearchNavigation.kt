/*
 * Supplies the property search navigator, which opens listing details through the home navigation
 * graph and shows the saved-search frequency dialog. Opening a listing builds generated directions
 * and navigates; an IllegalArgumentException is logged instead of thrown. The favourite settings
 * path first refuses to stack a second dialog. It then builds update parameters, shows the dialog
 * under a fixed tag, and registers a fragment result listener under a fixed key. Each event the
 * dialog sends back is turned into a FavouriteResultType, or null, and passed to the caller's
 * callback.
 */
package nz.co.fenrevel.property.feature.app.feature.search.property

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.findNavController
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.favourites.model.OnAddFavouriteFailed
import nz.co.fenrevel.favourites.model.OnAddPushFavouriteFailed
import nz.co.fenrevel.favourites.model.OnEmailFrequencyUpdated
import nz.co.fenrevel.favourites.model.OnError
import nz.co.fenrevel.favourites.model.OnFavouriteAdded
import nz.co.fenrevel.favourites.model.OnFavouriteLabelUpdated
import nz.co.fenrevel.favourites.model.OnFavouritePushAdded
import nz.co.fenrevel.favourites.model.OnFavouriteRemoved
import nz.co.fenrevel.favourites.model.OnFavouriteSearchLabelUpdateFailed
import nz.co.fenrevel.favourites.model.OnPushFrequencyUpdated
import nz.co.fenrevel.favourites.model.OnRemoveFavouriteFailed
import nz.co.fenrevel.favourites.model.OnUpdateFavouriteFailed
import nz.co.fenrevel.favourites.model.UpdateFavouriteParams
import nz.co.fenrevel.favourites.model.UpdateFavouritesViewEvent
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouriteFrequencyDialogFragmentArgumentsBuilder
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.config.subconfig.PropertySubConfig
import nz.co.fenrevel.property.feature.search.ui.PropertySearchResultsFragmentDirections
import nz.co.fenrevel.propertysearch.api.navigation.PropertySearchNavigator
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteResultType
import nz.co.fenrevel.wrapper.util.FavouriteType
import nz.co.fenrevel.wrapper.util.PushFrequency

class PropertySearchNavigation(
    context: Context,
    logger: Logger,
    private val appConfig: RemoteConfig
) {
    private val propertySubConfig by lazy {
        appConfig.getSubConfig(PropertySubConfig::class) ?: throw IllegalArgumentException("Required value was null.")
    }

    val propertySearchNavigator = object : PropertySearchNavigator {
        override fun toListingDetails(
            activity: Activity,
            listingId: String,
            referringSearchQueryId: String?,
            selectedPhotoIndex: Int,
            clearTop: Boolean
        ) {
            // Only IllegalArgumentException is caught; any other exception from finding the
            // controller or navigating still propagates to the caller.
            try {
                val directions =
                    PropertySearchResultsFragmentDirections.actionNavigateToListing(
                        listingId,
                        referringSearchQueryId,
                        selectedPhotoIndex
                    )
                activity.findNavController(R.id.nav_host_fragment_activity_home)
                    .navigate(directions)
            } catch (ex: IllegalArgumentException) {

                // The tag is the name of the nested companion class, not of the navigation class
                // itself.
                logger.logException(Log.ERROR, Companion::class.java.name, ex)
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
            savedSearchLabel: String,
            hasActualLabel: Boolean,
            onFavouriteChangeCallback: (FavouriteResultType?) -> Unit
        ) {
            // If a dialog with this tag is already attached, for example after a repeated tap, the
            // call returns before a listener is registered, so this call's callback never fires.
            if (fragmentManager.findFragmentByTag(
                    FAVOURITE_DIALOG_FRAGMENT_TAG
                ) != null
            ) {
                return
            }

            val type = FavouriteType.ATTRIBUTE_SEARCH
            // A null or non-numeric favouriteId is treated as a new favourite and forced to DAILY;
            // for example "abc" gives DAILY, while "42" keeps the passed frequency.
            val emailFrequencyType = if (favouriteId?.toIntOrNull() == null) EmailFrequency.DAILY else emailFrequency

            val params = UpdateFavouriteParams.FromPropertySearchResultsWithPush(
                favouriteType = type,
                searchString = searchQueryString,
                searchItemType = searchItemType,
                searchId = searchId,
                favouriteId = favouriteId?.toIntOrNull() ?: 0,
                emailFrequency = emailFrequencyType,
                pushFrequency = pushFrequency,
                searchCategoryCode = PROPERTY_CATEGORY,
                savedSearchLabel = savedSearchLabel,
                hasActualLabel = hasActualLabel
            )

            val argumentsBuilder = UpdateFavouriteFrequencyDialogFragmentArgumentsBuilder(params)
            val fragment = argumentsBuilder.buildFragment()
            // The dialog is shown before the listener is registered, and both happen in the same
            // call, so no result can be missed in between.
            fragment.show(fragmentManager, FAVOURITE_DIALOG_FRAGMENT_TAG)

            // FragmentManager keeps one listener per key, so a later call replaces this one. The
            // listener is removed when lifecycleOwner is destroyed, and results are delivered only
            // while it is at least started.
            fragmentManager.setFragmentResultListener(UPDATE_FAVOURITE_RESULT_KEY, lifecycleOwner) { _, bundle ->
                val viewEvents = BundleCompat.getParcelable(bundle, UPDATE_FAVOURITE_RESULT_KEY, UpdateFavouritesViewEvent::class.java)

                // Bare names are matched by equality and is-branches by type; anything unmatched,
                // including a null event, yields null.
                val favouriteResultType: FavouriteResultType? = when (viewEvents) {
                    OnAddFavouriteFailed ->
                        FavouriteResultType.Error(
                            context.getString(R.string.favourite_problem_adding)
                        )
                    OnRemoveFavouriteFailed ->
                        FavouriteResultType.Error(
                            context.getString(R.string.favourite_problem_deleting)
                        )
                    OnUpdateFavouriteFailed ->
                        FavouriteResultType.Error(
                            context.getString(R.string.favourite_search_update_failed)
                        )
                    is OnFavouriteSearchLabelUpdateFailed ->
                        FavouriteResultType.Error(
                            context.getString(R.string.favourite_search_label_update_failed)
                        )
                    is OnFavouriteAdded ->
                        FavouriteResultType.AddFavourite(
                            searchId = searchId,
                            favouriteId = viewEvents.favouriteId,
                            emailFrequency = viewEvents.emailFrequency
                        )
                    is OnEmailFrequencyUpdated ->
                        FavouriteResultType.EmailFrequencyUpdate(
                            favouriteId = viewEvents.favouriteId,
                            searchId = searchId,
                            emailFrequency = viewEvents.emailFrequency
                        )
                    is OnFavouriteRemoved -> {
                        // The dialog is closed only if still attached; dismissAllowingStateLoss
                        // also works after the host's state has been saved.
                        if (fragment.isAdded) {
                            fragment.dismissAllowingStateLoss()
                        }
                        // The favouriteId here is the caller's original string, unparsed and
                        // possibly null, not a value from the event.
                        FavouriteResultType.DeleteFavourite(
                            searchId = searchId,
                            favouriteId = favouriteId
                        )
                    }
                    OnAddPushFavouriteFailed ->
                        FavouriteResultType.Error(
                            context.getString(R.string.favourite_search_update_failed)
                        )
                    is OnError ->
                        FavouriteResultType.Error(
                            context.getString(R.string.favourite_problem_adding)
                        )
                    is OnFavouritePushAdded ->
                        FavouriteResultType.PushFrequencyAdd(
                            favouriteId = viewEvents.favouriteId,
                            favouriteType = viewEvents.favouriteType,
                            pushFrequency = viewEvents.pushFrequency
                        )
                    is OnPushFrequencyUpdated ->
                        FavouriteResultType.PushFrequencyUpdate(
                            favouriteId = viewEvents.favouriteId,
                            pushFrequency = viewEvents.pushFrequency
                        )
                    is OnFavouriteLabelUpdated -> {
                        // The dialog is closed if still attached, and the new label from the event
                        // is reported.
                        if (fragment.isAdded) {
                            fragment.dismiss()
                        }
                        FavouriteResultType.FavouriteLabelUpdated(
                            favouriteId = viewEvents.favouriteId,
                            searchId = searchId,
                            label = viewEvents.label
                        )
                    }
                    else -> null
                }
                // Runs on every result delivered under the key, with null when no branch matched.
                onFavouriteChangeCallback(favouriteResultType)
            }
        }
    }

    companion object {
        private const val PROPERTY_CATEGORY = "0350-"
        /**
         * The duplicate check and show use this same tag, so they must match for the guard to
         * work.
         */
        private const val FAVOURITE_DIALOG_FRAGMENT_TAG = "add_favourite_dialog_tag"
        /**
         * Serves both as the fragment result request key and as the bundle key the event is read
         * back from.
         */
        private const val UPDATE_FAVOURITE_RESULT_KEY = "update_favourite_result"
    }
}
