/*
 * Answers the collections-view question straight from the watchlist sub-config's blapp flag.
 */
package nz.co.fenrevel.property.feature.app.config

import nz.co.fenrevel.watchlist.configuration.WatchlistSubConfig

class PropertyWatchlistConfig(
    private val watchlistSubConfig: WatchlistSubConfig,
) : PropertyWatchlistSubConfig {
    override fun shouldUseCollectionsView(): Boolean = watchlistSubConfig.blappCollectionsEnabled
}
