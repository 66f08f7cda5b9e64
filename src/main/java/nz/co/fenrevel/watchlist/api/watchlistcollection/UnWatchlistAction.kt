/*
 * Another data-free singleton UI action, and one case of the sealed WatchlistUIAction.
 */
package nz.co.fenrevel.watchlist.api.watchlistcollection

object UnWatchlistAction : WatchlistUIAction()
