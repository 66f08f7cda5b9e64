package nz.co.fenrevel.watchlist.ui.watchlistcollection.view

import androidx.compose.runtime.Composable

/** Empty composable content used by WatchlistContainerScreen. */
internal val emptyWatchlistContainerContent: @Composable () -> Unit = { }
