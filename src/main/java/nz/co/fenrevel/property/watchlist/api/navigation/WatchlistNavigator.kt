/*
 * Declares where the watchlist leads out of itself: each method starts navigation from the given
 * Activity to a listing, its note, or search tagged with an analytics origin.
 */
package nz.co.fenrevel.property.watchlist.api.navigation

import android.app.Activity

/**
 * Where the watchlist leads out of itself: a listing, its note, and search.
 */
interface WatchlistNavigator {
    fun toListingDetails(activity: Activity, listingId: String)

    /** A null noteId and note start a new note. */
    fun toNote(activity: Activity, listingId: String, noteId: Int?, note: String?)

    fun toSearch(activity: Activity, originAnalyticsLabel: String)
}
