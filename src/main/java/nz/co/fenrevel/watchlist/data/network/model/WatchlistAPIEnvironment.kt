package nz.co.fenrevel.watchlist.data.network.model

/**
 * The base URL of the collections and watchlist APIs: the wrapper's environment URL.
 */
data class WatchlistAPIEnvironment(val url: String)
