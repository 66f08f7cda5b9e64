/*
 * Hosts WatchlistContainerScreen inside an Android View. Callers set the share response, the
 * join-error flag and three callbacks as properties, and Content passes them to the screen. The
 * two state-backed properties recompose the screen when assigned, while the callback vars are read
 * only when Content runs.
 */
package nz.co.fenrevel.watchlist.ui.watchlistcollection.view

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.watchlist.analytics.WatchlistCollectionAction
import nz.co.fenrevel.watchlist.data.network.model.ShareSummaryResponse

@Instrumented
class WatchlistContainerAbstractComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Compose state, so assigning a new Async value recomposes the screen. It starts as
     * Uninitialized.
     */
    var shareSummaryResponse: Async<ShareSummaryResponse> by mutableStateOf(Async.Uninitialized)

    /**
     * The screen clears this through onJoinErrorShown, so the error is flagged again only by a
     * later true assignment.
     */
    var shouldShowJoinError: Boolean by mutableStateOf(false)

    /**
     * This and the next two callbacks default to no-ops. They are not state, so reassigning them
     * alone triggers no recomposition.
     */
    var onJoinCollection : () -> Unit = { }

    var onDismiss : () -> Unit = { }

    var onTrackInvitationResponse : (WatchlistCollectionAction) -> Unit = { }

    @Composable
    override fun Content() {
        // The lambda here writes the state property back, closing the loop between view and
        // screen.
        WatchlistContainerScreen(
            shareSummaryResponse = shareSummaryResponse,
            shouldShowJoinError = shouldShowJoinError,
            onJoinCollection = onJoinCollection,
            onDismiss = onDismiss,
            onTrackInvitationResponse = onTrackInvitationResponse,
            onJoinErrorShown = {shouldShowJoinError = false }
        )
    }
}
