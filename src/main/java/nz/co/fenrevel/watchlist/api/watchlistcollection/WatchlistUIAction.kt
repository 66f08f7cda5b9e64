/*
 * Sealed base for watchlist UI actions, whose subclasses must share its package and module.
 */
package nz.co.fenrevel.watchlist.api.watchlistcollection

sealed class WatchlistUIAction
