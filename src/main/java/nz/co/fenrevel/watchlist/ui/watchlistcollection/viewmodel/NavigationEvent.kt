/*
 * Closed set of navigation events: a watchlist event that carries its navigation provider, a
 * collections event, and an uninitialized state with no target.
 */
package nz.co.fenrevel.watchlist.ui.watchlistcollection.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.watchlist.navigation.ExternalNavigationProvider

@Instrumented
sealed class NavigationEvent {
    @Instrumented
    class WatchlistEvent(
        val navigationProvider: ExternalNavigationProvider
    ) : NavigationEvent()

    @Instrumented
    object CollectionsEvent : NavigationEvent()

    @Instrumented
    object Uninitialized : NavigationEvent()
}
