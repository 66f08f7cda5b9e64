/*
 * Implements the app's Navigator by handing each destination to the start helper of the target
 * activity, so callers never build intents themselves. Some destinations also have parent-stack
 * variants that use TaskStackBuilder to build the back stack declared for the target, so Back
 * leads to its declared parent instead of the caller. toRoute maps a deep-link Router.Route onto
 * these methods. It picks the parent-stack variant when the route asks for it and only logs for
 * unknown routes.
 */
package nz.co.fenrevel.property.feature.app.util.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import nz.co.fenrevel.property.feature.app.ui.HomeActivity
import nz.co.fenrevel.property.feature.base.data.SearchType
import nz.co.fenrevel.property.feature.base.deeplinking.Router
import nz.co.fenrevel.property.feature.base.navigation.Navigator
import nz.co.fenrevel.property.feature.base.ui.LaunchPage
import nz.co.fenrevel.property.feature.favourite.ui.FavouritesActivity
import nz.co.fenrevel.property.feature.insightsdetails.ui.InsightsDetailsActivity
import nz.co.fenrevel.property.feature.listingdetails.activity.EditNoteActivity
import nz.co.fenrevel.property.feature.listingdetails.activity.ListingDetailsActivity
import nz.co.fenrevel.property.feature.listingdetails.activity.PartnerAccreditationActivity
import nz.co.fenrevel.property.feature.reportlisting.ReportListingActivity
import nz.co.fenrevel.property.feature.searchresults.ui.MembersListingsActivity
import nz.co.fenrevel.property.feature.searchresults.ui.SearchResultsActivity
import nz.co.fenrevel.wrapper.model.Listing
import timber.log.Timber

class AppNavigator : Navigator {

    override fun toListingDetails(
        activity: Activity,
        listingId: String,
        referringSearchQueryId: String?,
        selectedPhotoIndex: Int,
        clearTop: Boolean
    ) {
        ListingDetailsActivity
            .start(activity, listingId, referringSearchQueryId, selectedPhotoIndex, clearTop)
    }

    fun toInsightsDetails(activity: Activity, guid: String, origin: String) {
        InsightsDetailsActivity.start(activity, guid, origin)
    }

    /**
     * Opens the same screen as toInsightsDetails, but with showAvm set to true.
     */
    override fun toInsightsDetailsWithAvm(activity: Activity, guid: String, origin: String) {
        InsightsDetailsActivity.start(activity, guid, origin, showAvm = true)
    }

    fun toInsightsDetailsWithParentStack(activity: Activity, guid: String, origin: String) {
        // The extras are written by key here instead of through InsightsDetailsActivity.start, so
        // these keys must match the ones that activity reads. show_avm is always true on this
        // path.
        val intent = Intent(activity, InsightsDetailsActivity::class.java).apply {
            putExtra("property_guid", guid)
            putExtra("origin", origin)
            putExtra("show_avm", true)
        }
        TaskStackBuilder.create(activity).apply {
            // Adds the declared parent chain of the current activity, then the target's own parent
            // chain and the target itself. startActivities launches the whole built stack in one
            // call.
            addParentStack(activity)
            addNextIntentWithParentStack(intent)
        }.startActivities()
    }

    override fun toListingDetailsForResult(activity: Activity, listingId: String, requestCode: Int) {
        ListingDetailsActivity.startForResult(activity, listingId, requestCode)
    }

    fun toListingDetailsWithParentStack(activity: Activity, listingId: String) {
        // Only the listing id is set here, so no referring search query or selected photo index
        // reaches the screen on this path.
        val intent = Intent(activity, ListingDetailsActivity::class.java).apply {
            putExtra("listing_id", listingId)
        }
        TaskStackBuilder.create(activity).apply {
            addParentStack(activity)
            addNextIntentWithParentStack(intent)
        }.startActivities()
    }

    override fun toMembersListings(
        activity: Activity,
        memberId: String,
        screenTitle: String,
        searchType: SearchType,
        listing: Listing
    ) {
        MembersListingsActivity.start(activity, memberId, screenTitle, searchType, listing)
    }

    fun toHome(activity: Activity, clearTop: Boolean) {
        HomeActivity.start(activity, clearTop)
    }

    override fun toFavourites(activity: Activity, origin: String) {
        FavouritesActivity.start(activity, origin)
    }

    fun toFavouritesWithParentStack(activity: Activity, origin: String) {
        // Stack building is left to FavouritesActivity.startWithStack instead of TaskStackBuilder.
        FavouritesActivity.startWithStack(activity, origin)
    }

    fun toWatchlist(activity: Activity) {
        // The watchlist is a page of HomeActivity, opened with clearTop true and
        // LaunchPage.WATCHLIST.
        HomeActivity.start(activity, true, LaunchPage.WATCHLIST)
    }

    override fun toSearch(
        activity: Activity,
        originAnalyticsLabel: String,
        clearStack: Boolean,
        revealX: Int,
        revealY: Int,
        showSearchEdit: Boolean?,
        bundle: Bundle?
    ) {
        SearchResultsActivity.start(
            activity, originAnalyticsLabel, clearStack, revealX, revealY, showSearchEdit, bundle
        )
    }

    override fun toSearch(
        activity: Activity,
        originAnalyticsLabel: String,
        showSearchEdit: Boolean?,
        bundle: Bundle?
    ) {
        // This overload never clears the stack and uses 0,0 as the reveal origin. For example,
        // toSearch(a, "home", null, null) becomes toSearch(a, "home", false, 0, 0, null, null).
        toSearch(activity, originAnalyticsLabel, false, 0, 0, showSearchEdit, bundle)
    }

    override fun toReportListing(activity: Activity, listingId: String) {
        ReportListingActivity.start(activity, listingId)
    }

    override fun toEditNote(context: Context, listingId: String, addToWatchlist: Boolean) {
        EditNoteActivity.start(context, listingId, addToWatchlist)
    }

    override fun toPartnerAccreditation(context: Context, memberId: String) {
        PartnerAccreditationActivity.start(context, memberId)
    }

    override fun toRoute(activity: Activity, route: Router.Route, origin: String) {
        // origin is passed on only for insights and favourites routes. The home, listing and
        // watchlist routes ignore it.
        when (route) {
            is Router.Route.Home -> {
                // Deep links to home always clear the top of the stack.
                toHome(activity, true)
            }
            is Router.Route.ListingDetails -> {
                if (route.withParentStack) {
                    toListingDetailsWithParentStack(activity, route.listingId)
                } else {
                    // Only the listing id and a null referring query id are passed.
                    // selectedPhotoIndex and clearTop take the default values declared on
                    // Navigator.
                    toListingDetails(activity, route.listingId, null)
                }
            }
            is Router.Route.InsightsDetails -> {
                if (route.withParentStack) {
                    toInsightsDetailsWithParentStack(activity, route.guid, origin)
                } else {
                    toInsightsDetails(activity, route.guid, origin)
                }
            }
            is Router.Route.Watchlist -> {
                toWatchlist(activity)
            }
            is Router.Route.Favourites -> {
                if (route.withParentStack) {
                    toFavouritesWithParentStack(activity, origin)
                } else {
                    toFavourites(activity, origin)
                }
            }
            is Router.Route.Unknown -> Timber.d("Cannot navigate to Unknown route")
        }
    }
}
