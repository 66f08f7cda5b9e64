/*
 * Closed set of watchlist gestures; each object's value is the string reported as action_type.
 */
package nz.co.fenrevel.common.analytics.mapper

sealed class WatchlistAction(val value: String) {
    object Tap: WatchlistAction("tap")
    object Swipe: WatchlistAction("swipe")
}
