package nz.co.fenrevel.watchlist.ui.watchlistcollection.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.watchlist.data.network.model.ShareSummaryResponse

/*
    WatchlistCollectionState holds the state of the watchlist collection view.
*/

@Instrumented
data class WatchlistCollectionState(
    val navigationEvent: NavigationEvent = NavigationEvent.Uninitialized,
    val shareSummaryResponse: Async<ShareSummaryResponse> = Async.Uninitialized,
    private val isJoiningCollection: Boolean = false,
    val inviteToken: String? = null,
    val joinNavigationEvent: JoinNavigationEvent? = null
) : ChassisState
