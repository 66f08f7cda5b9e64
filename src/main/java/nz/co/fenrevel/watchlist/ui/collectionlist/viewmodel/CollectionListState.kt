/*
 * Holds the collection list screen's state: the watchlist summary and collection list loads, a
 * pending navigation event for the screen, and whether a pull-to-refresh is running.
 */
package nz.co.fenrevel.watchlist.ui.collectionlist.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.watchlist.data.domain.CollectionSummary

@Instrumented
data class CollectionListState(
    val watchlistResponse: Async<CollectionSummary> = Async.Uninitialized,
    val collectionsResponse: Async<List<CollectionSummary>> = Async.Uninitialized,
    val navigationEvent: FragmentNavigation? = null,
    val isRefreshing: Boolean = false
) : ChassisState
