/*
 * Reads each required string argument of WatchlistCreationPromptFragment, failing with
 * NullPointerException when there are no arguments and IllegalStateException when a key is
 * missing.
 */
package nz.co.fenrevel.watchlist.ui.creationprompt.view

val WatchlistCreationPromptFragment.listingId: String
    get() = (arguments!!.getString("listingId") ?: throw IllegalStateException())

val WatchlistCreationPromptFragment.listingTitle: String
    get() = (arguments!!.getString("listingTitle") ?: throw IllegalStateException())

val WatchlistCreationPromptFragment.shareText: String
    get() = (arguments!!.getString("shareText") ?: throw IllegalStateException())
