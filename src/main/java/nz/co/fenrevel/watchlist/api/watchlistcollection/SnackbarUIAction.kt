/*
 * A singleton UI action with no data, and one case of the sealed WatchlistUIAction.
 */
package nz.co.fenrevel.watchlist.api.watchlistcollection

object SnackbarUIAction : WatchlistUIAction()
