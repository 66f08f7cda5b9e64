/*
 * Opens the dialog for saving a recent search as a favourite and turns the dialog's result back
 * into a FavouriteResultType for the caller. It builds parameters from the search and the current
 * favourite, shows the dialog under a fixed tag, then registers a result listener tied to
 * lifecycleOwner. Each result bundle is read as an UpdateFavouritesViewEvent and mapped to either
 * an error or a change. That value is passed to onFavouriteChangeCallback together with the email
 * and push frequencies captured so far. Nothing happens if a dialog with the tag already exists.
 */
package nz.co.fenrevel.property.feature.app.di.module.favouritebottomsheetintegration

import android.content.Context
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.favourites.model.FavouriteSearchType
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
import nz.co.fenrevel.property.R
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteResultType
import nz.co.fenrevel.wrapper.util.FavouriteType
import nz.co.fenrevel.wrapper.util.PushFrequency

@Instrumented
class FavouriteBottomSheetNavigationProvider :
    nz.co.fenrevel.propertymanagesavedsearches.navigation.FavouriteBottomSheetNavigationProvider {
    override fun openFavoriteDialog(
        context: Context,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        searchId: String,
        searchQueryString: String,
        searchItemType: String,
        favouriteId: String,
        emailFrequency: EmailFrequency,
        pushFrequency: PushFrequency,
        favouriteType: FavouriteType,
        isSavedSearchLabelEnabled: Boolean,
        savedSearchLabel: String?,
        hasActualLabel: Boolean,
        onFavouriteChangeCallback: (
            result: FavouriteResultType?,
            emailFrequencyResult: EmailFrequency?,
            pushFrequencyResult: PushFrequency?,
        ) -> Unit,
    ) {
        // These are held outside the listener, so each value survives between results: a later
        // push update still reports the email frequency an earlier add set, until a removal clears
        // both.
        var emailFrequencyResult: EmailFrequency? = null
        var pushFrequencyResult: PushFrequency? = null

        // Guards against stacking a second dialog; when one is already showing, no dialog is
        // created and no listener is registered.
        if (fragmentManager.findFragmentByTag("add_favourite_dialog_tag") == null) {
            // A favouriteId that does not parse as an integer is treated as a new favourite. For
            // example, "abc" or an empty string gives id 0 with DAILY email and NONE push, while
            // "42" gives 42 and keeps the passed frequencies.
            val parameters = UpdateFavouriteParams.FromHomeViaAPIWithPush(
                favouriteType = FavouriteType.ATTRIBUTE_SEARCH,
                searchId = searchId,
                searchType = FavouriteSearchType.RECENT_SEARCH,
                searchString = searchQueryString,
                searchItemType = searchItemType,
                favouriteId = favouriteId.toIntOrNull() ?: 0,
                emailFrequency = if (favouriteId.toIntOrNull() == null) EmailFrequency.DAILY else emailFrequency,
                pushFrequency = if (favouriteId.toIntOrNull() == null) PushFrequency.NONE else pushFrequency,
                searchCategoryCode = "0350-",
                savedSearchLabel = savedSearchLabel,
                hasActualLabel = hasActualLabel,
            )
            val dialog = UpdateFavouriteFrequencyDialogFragmentArgumentsBuilder(parameters).buildFragment()
            // This tag matches the lookup above, which is what lets that check find this dialog
            // later.
            dialog.show(fragmentManager, "add_favourite_dialog_tag")
            // FragmentManager keeps one listener per result key, so registering again replaces the
            // earlier one. The listener is dropped when lifecycleOwner is destroyed, and results
            // arrive only while it is at least started.
            fragmentManager.setFragmentResultListener("update_favourite_result", lifecycleOwner) { _, bundle ->
                val updateFrequencyResult = BundleCompat.getParcelable(
                    bundle,
                    "update_favourite_result",
                    UpdateFavouritesViewEvent::class.java,
                )
                // A missing parcelable reads as null and falls to the else branch, so the callback
                // still runs with a null result.
                val result = when (updateFrequencyResult) {
                    // Failure events without "is" are matched by equality rather than type; each
                    // maps to a localized error message and leaves the captured frequencies
                    // untouched.
                    OnAddFavouriteFailed,
                    -> FavouriteResultType.Error(context.getString(R.string.favourite_problem_adding))

                    OnRemoveFavouriteFailed,
                    -> FavouriteResultType.Error(context.getString(R.string.favourite_problem_deleting))

                    OnUpdateFavouriteFailed,
                    OnAddPushFavouriteFailed,
                    -> FavouriteResultType.Error(context.getString(R.string.favourite_search_update_failed))

                    is OnFavouriteSearchLabelUpdateFailed -> FavouriteResultType.Error(
                        context.getString(R.string.favourite_search_label_update_failed),
                    )

                    is OnError
                    -> FavouriteResultType.Error(context.getString(R.string.favourite_problem_adding))

                    is OnFavouriteAdded -> {
                        // An add sets both frequencies from the event, replacing whatever earlier
                        // results stored.
                        emailFrequencyResult = updateFrequencyResult.emailFrequency
                        pushFrequencyResult = updateFrequencyResult.pushFrequency
                        FavouriteResultType.AddFavourite(
                            searchId = searchId,
                            favouriteId = updateFrequencyResult.favouriteId,
                            emailFrequency = updateFrequencyResult.emailFrequency,
                        )
                    }

                    is OnEmailFrequencyUpdated -> {
                        // Only the email frequency changes; the push value from earlier results is
                        // passed on as is.
                        emailFrequencyResult = updateFrequencyResult.emailFrequency
                        FavouriteResultType.EmailFrequencyUpdate(
                            favouriteId = updateFrequencyResult.favouriteId,
                            searchId = searchId,
                            emailFrequency = updateFrequencyResult.emailFrequency,
                        )
                    }

                    is OnFavouriteRemoved -> {
                        // The isAdded check skips a dialog that is already gone; allowing state
                        // loss avoids an exception if the host's state is already saved.
                        if (dialog.isAdded) {
                            dialog.dismissAllowingStateLoss()
                        }
                        // Removal clears both frequencies, so the callback gets null for each.
                        emailFrequencyResult = null
                        pushFrequencyResult = null
                        // Uses the caller's original favouriteId string, not an id from the event.
                        FavouriteResultType.DeleteFavourite(
                            searchId = searchId,
                            favouriteId = favouriteId,
                        )
                    }

                    is OnFavouritePushAdded -> {
                        // Only the push frequency changes, here and in the update branch below.
                        pushFrequencyResult = updateFrequencyResult.pushFrequency
                        FavouriteResultType.PushFrequencyAdd(
                            favouriteId = updateFrequencyResult.favouriteId,
                            favouriteType = updateFrequencyResult.favouriteType,
                            pushFrequency = updateFrequencyResult.pushFrequency,
                        )
                    }

                    is OnPushFrequencyUpdated -> {
                        pushFrequencyResult = updateFrequencyResult.pushFrequency
                        FavouriteResultType.PushFrequencyUpdate(
                            favouriteId = updateFrequencyResult.favouriteId,
                            pushFrequency = updateFrequencyResult.pushFrequency,
                        )
                    }

                    is OnFavouriteLabelUpdated -> {
                        // A label change closes the dialog and leaves both captured frequencies as
                        // they were.
                        if (dialog.isAdded) dialog.dismiss()
                        FavouriteResultType.FavouriteLabelUpdated(
                            favouriteId = updateFrequencyResult.favouriteId,
                            searchId = searchId,
                            label = updateFrequencyResult.label,
                        )
                    }

                    else -> null
                }
                // Runs for every result delivered, including unmatched events where result is
                // null.
                onFavouriteChangeCallback(result, emailFrequencyResult, pushFrequencyResult)
            }
        }
    }
}
