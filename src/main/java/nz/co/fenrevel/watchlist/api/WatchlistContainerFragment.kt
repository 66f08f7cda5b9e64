package nz.co.fenrevel.watchlist.api

/**
 * Interface for watchlist container fragments.
 */
interface WatchlistContainerFragment
