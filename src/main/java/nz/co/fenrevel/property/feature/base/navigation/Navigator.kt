/*
 * Each call takes the Activity or Context to start from, plus the data the destination needs.
 * Which screen or intent answers a call is up to the implementation.
 */
package nz.co.fenrevel.property.feature.base.navigation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import nz.co.fenrevel.property.feature.base.data.SearchType
import nz.co.fenrevel.property.feature.base.deeplinking.Router
import nz.co.fenrevel.wrapper.model.Listing

/**
 * The screens that the base layer's features open in one another; the app implements it.
 */
interface Navigator {
    /**
     * The defaults of photo index 0 and no clearTop apply only to Kotlin callers. Java callers
     * must pass every argument, because interface default arguments produce no overloads.
     */
    fun toListingDetails(
        activity: Activity,
        listingId: String,
        referringSearchQueryId: String?,
        selectedPhotoIndex: Int = 0,
        clearTop: Boolean = false
    )

    fun toListingDetailsForResult(activity: Activity, listingId: String, requestCode: Int)

    fun toInsightsDetailsWithAvm(activity: Activity, guid: String, origin: String)

    fun toMembersListings(activity: Activity, memberId: String, screenTitle: String, searchType: SearchType, listing: Listing)

    fun toFavourites(activity: Activity, origin: String)

    /**
     * Besides the shorter overload below, this one takes clearStack and the reveal coordinates. A
     * Kotlin call with only an activity and a label resolves to the shorter one, because this one
     * needs three more arguments.
     */
    fun toSearch(
        activity: Activity,
        originAnalyticsLabel: String,
        clearStack: Boolean,
        revealX: Int,
        revealY: Int,
        showSearchEdit: Boolean? = null,
        bundle: Bundle? = null
    )

    fun toSearch(activity: Activity, originAnalyticsLabel: String, showSearchEdit: Boolean? = null, bundle: Bundle? = null)

    fun toReportListing(activity: Activity, listingId: String)

    fun toEditNote(context: Context, listingId: String, addToWatchlist: Boolean)

    fun toPartnerAccreditation(context: Context, memberId: String)

    fun toRoute(activity: Activity, route: Router.Route, origin: String)
}
