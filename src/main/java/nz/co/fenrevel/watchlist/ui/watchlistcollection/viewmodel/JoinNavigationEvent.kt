/*
 * Closed set of join outcomes: navigate to a collection by id, with an optional name, or show an
 * error snackbar.
 */
package nz.co.fenrevel.watchlist.ui.watchlistcollection.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class JoinNavigationEvent {
    @Instrumented
    class NavigateToExistingCollectionEvent(
        val collectionId: String,
        val joinedCollectionName: String? = null
    ) : JoinNavigationEvent()

    /**
     * A singleton, since this outcome carries no data.
     */
    @Instrumented
    object ShowJoinErrorSnackbar : JoinNavigationEvent()
}
