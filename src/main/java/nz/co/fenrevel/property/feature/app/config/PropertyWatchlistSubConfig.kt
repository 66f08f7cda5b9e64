/*
 * Contract for deciding whether the watchlist shows a collections view.
 */
package nz.co.fenrevel.property.feature.app.config

interface PropertyWatchlistSubConfig {
    fun shouldUseCollectionsView(): Boolean
}
