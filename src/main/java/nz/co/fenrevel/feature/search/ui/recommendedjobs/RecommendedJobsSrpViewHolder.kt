/*
 * Hosts the recommended jobs screen inside a RecyclerView row through a ComposeView. The
 * constructor sets the disposal strategy and installs the content once. The composition renders
 * the view model's viewState and routes card, see-all and watchlist taps back to that same view
 * model.
 */
package nz.co.fenrevel.feature.search.ui.recommendedjobs

import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView

import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme


internal class RecommendedJobsSrpViewHolder(
    private val composeView: ComposeView,
    private val recommendedJobsViewModel: RecommendedJobsViewModel,
) : RecyclerView.ViewHolder(composeView) {

    private val viewModel by lazy {
        recommendedJobsViewModel
    }

    init {
        composeView.apply {
            // The composition is disposed only when the view tree's lifecycle owner is destroyed,
            // so it survives the row being detached and reattached during scrolling.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent()
        }
    }

    private fun setContent() {
        composeView.setContent {
            // Only the viewState slice of RecommendedJobsState is read, so the screen is drawn
            // from that value alone.
            val state by viewModel.collectAsStateWithLifecycle(RecommendedJobsState::viewState)

            TangramTheme {
                TGSurface {
                    RecommendedJobsScreen(
                        viewState = state,
                        onCardClick = viewModel::onCardClicked,
                        onSeeAllClick = viewModel::onSeeAllClicked,
                        onWatchlistClick = viewModel::toggleWatchlist,
                    )
                }
            }
        }
    }
}
