package nz.co.fenrevel.watchlist.ui.watchlistcollection.view

import nz.co.fenrevel.watchlist.ui.watchlistcollection.viewmodel.WatchlistCollectionContainerViewModel

/** functional type: () -> kotlin.Unit */
@JvmSuppressWildcards
@Suppress("RedundantVisibilityModifier")
public fun JoinCollectionReference(receiver: WatchlistCollectionContainerViewModel):
        () -> Unit = receiver::joinCollection
