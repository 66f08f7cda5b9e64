/*
 * Draws one job carousel card: a tap anywhere on the card reports onCardClicked, while the
 * trailing icon button reports onInfoClicked separately.
 */
package nz.co.fenrevel.jobs.carousel.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.carousel.data.JobCarouselEntry
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.buttons.TGIconButton
import nz.norbenex.compose.R

/**
 * A job card: title, company, location and when it was listed, with an info button.
 */
@Composable
fun BaseMatchingJobCard(
    modifier: Modifier,
    entry: JobCarouselEntry,
    onCardClicked: () -> Unit,
    onInfoClicked: () -> Unit,
) {
    val job = entry.job
    TGCard(modifier = modifier, onClick = onCardClicked) {
        Row(Modifier.padding(12.dp)) {
            // Weight 1 gives the text column all the width the icon button leaves, keeping the
            // button at the end.
            Column(Modifier.weight(1f)) {
                // Long titles wrap to two lines at most; the company and the location are cut to
                // one line each.
                TGBodyBold(job.title, maxLines = 2)
                // When the job has no company, this line is left out entirely.
                job.company?.let { TGCaption(it, maxLines = 1) }
                TGCaption(job.location, maxLines = 1)
                TGCaption(job.listedDateDescription)
            }
            TGIconButton(id = R.drawable.info_framed_24, contentDescription = null, onClick = onInfoClicked)
        }
    }
}
