/*
 * Closed set of UI error kinds: a general error, or a watchlist error with its WatchlistErrorType.
 */
package nz.co.fenrevel.torvinex.state

sealed class UIErrorEventType {
    object GeneralError : UIErrorEventType()
    class WatchlistError(val type: WatchlistErrorType) : UIErrorEventType() {
        enum class WatchlistErrorType {
            ADD_REMOVE_ERROR, UNKNOWN, BID_ERROR
        }
    }
}
