/*
 * Draws the recommended jobs strip from an Async state and reports taps through the three
 * callbacks; it changes nothing itself. Each card's watchlist icon follows the item's own
 * isWatchlisted flow, starting from the job's stored flag until the flow emits. A tap hands on
 * that current value together with the job id.
 */
package nz.co.fenrevel.feature.search.ui.recommendedjobs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.search.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3

/**
 * The strip of recommended jobs on the jobs search results: a heading with "See all", then one
 * card per job with its watchlist button. Nothing is drawn until the jobs have loaded.
 */
@Composable
fun RecommendedJobsScreen(
    viewState: Async<RecommendedJobsData>,
    onCardClick: (String) -> Unit,
    onSeeAllClick: () -> Unit,
    onWatchlistClick: (ToggleWatchlistState) -> Unit,
) {
    // Only a Success is drawn; while uninitialised, loading or failed, the composable returns
    // before emitting anything, so it takes no space.
    val data = (viewState as? Async.Success)?.invoke() ?: return
    // An empty list also draws nothing, so the heading never appears alone.
    if (data.recommendedJobItems.isEmpty()) return
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            TGHeader3(stringResource(R.string.recommended_jobs_title))
            // The weighted spacer takes all the free width and pushes "See all" to the end of the
            // row.
            Spacer(modifier = Modifier.weight(1f))
            TGCaption(
                stringResource(R.string.recommended_jobs_see_all),
                modifier = Modifier.clickable(onClick = onSeeAllClick),
            )
        }
        LazyRow(modifier = Modifier.padding(top = 8.dp)) {
            // Keying by job id keeps each card's collected watchlist state with its job when the
            // list changes. LazyRow needs these keys to be unique, so two items with one id would
            // throw.
            items(data.recommendedJobItems, key = { it.job.id }) { item ->
                val watchlisted = item.isWatchlisted.collectAsState(item.job.isWatchlisted).value
                Column(
                    modifier = Modifier
                        .width(240.dp)
                        .padding(start = 16.dp)
                        .clickable { onCardClick(item.job.id) },
                ) {
                    Row {
                        TGBodyBold(
                            item.job.title,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.weight(1f),
                        )
                        // The value sent is the state shown at the moment of the tap, not the
                        // state wanted: a filled icon sends true.
                        IconButton(onClick = { onWatchlistClick(ToggleWatchlistState(item.job.id, watchlisted)) }) {
                            Icon(
                                painter = painterResource(
                                    if (watchlisted) R.drawable.ic_watchlist_filled else R.drawable.ic_watchlist_outline,
                                ),
                                contentDescription = stringResource(R.string.recommended_jobs_watchlist),
                            )
                        }
                    }
                    // A job with no company skips that line, and the lines below it move up.
                    item.job.company?.let { TGCaption(it, maxLines = 1) }
                    TGCaption(item.job.location, maxLines = 1)
                    TGCaption(item.job.listedDateDescription, maxLines = 1)
                }
            }
        }
    }
}
