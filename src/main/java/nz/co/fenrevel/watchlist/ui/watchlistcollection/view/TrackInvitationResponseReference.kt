package nz.co.fenrevel.watchlist.ui.watchlistcollection.view

import nz.co.fenrevel.watchlist.analytics.WatchlistCollectionAction
import nz.co.fenrevel.watchlist.ui.watchlistcollection.viewmodel.WatchlistCollectionContainerViewModel

/** functional type: (nz.co.fenrevel.watchlist.analytics.WatchlistCollectionAction) -> kotlin.Unit */
@JvmSuppressWildcards
@Suppress("RedundantVisibilityModifier")
public fun TrackInvitationResponseReference(receiver: WatchlistCollectionContainerViewModel):
        (WatchlistCollectionAction) -> Unit =
        receiver::trackInvitationResponse
