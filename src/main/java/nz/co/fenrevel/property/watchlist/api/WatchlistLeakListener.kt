/*
 * Lets watchlist code hand an object it has released, with a description, to a leak detector.
 */
package nz.co.fenrevel.property.watchlist.api

/**
 * Hands the watchlist's released objects to the leak detector.
 */
interface WatchlistLeakListener {
    fun watchRef(ref: Any?, description: String)
}
