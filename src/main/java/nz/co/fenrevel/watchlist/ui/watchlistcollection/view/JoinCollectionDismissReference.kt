package nz.co.fenrevel.watchlist.ui.watchlistcollection.view

import nz.co.fenrevel.watchlist.ui.watchlistcollection.viewmodel.WatchlistCollectionContainerViewModel

/** functional type: () -> kotlin.Unit */
@JvmSuppressWildcards
@Suppress("RedundantVisibilityModifier")
public fun JoinCollectionDismissReference(receiver: WatchlistCollectionContainerViewModel):
        () -> Unit = receiver::onJoinCollectionDismiss
