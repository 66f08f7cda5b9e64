/*
 * Renders a full-width footer with a last-updated caption, built from the given date, on the start
 * side and a tappable feedback link with a tinted speech-bubble icon on the end side. The caller's
 * padding values are split between the two children. The caption takes the start, top and bottom
 * insets, and the link takes the top, end and bottom insets, so the pair looks padded as one
 * block. Start and end are resolved against the current layout direction, so they swap in
 * right-to-left layouts.
 */
package nz.co.fenrevel.propertytrackhome.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property_track_home.R
import nz.norbenex.R.drawable
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun FooterSection(
    modifier: Modifier = Modifier,
    date: String,
    onFeedbackClick: () -> Unit,
    values: PaddingValues = PaddingValues(0.dp, 0.dp)
){
    // FlowRow lets the feedback link wrap onto its own line when the caption and link together do
    // not fit the available width.
    FlowRow(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
    ) {
        // The date is passed as a format argument into the last_updated string resource.
        TGCaption(
            text = stringResource(R.string.last_updated, date),
            modifier = Modifier
            .align(Alignment.CenterVertically)
            .padding(
                start = values.calculateStartPadding(LocalLayoutDirection.current),
                top = values.calculateTopPadding(),
                bottom = values.calculateBottomPadding(),
            )
        )
        // The weighted spacer takes whatever width is left on the line, keeping the caption at the
        // start and pushing the feedback link to the end.
        Spacer(modifier = Modifier.weight(1f))
        // The icon and text together form one tap target, and the fixed 16dp start padding keeps
        // them apart from the caption even when the spacer gets no width.
        Row(
            Modifier
                .clickable { onFeedbackClick() }
                .padding(
                    start = 16.dp,
                    top = values.calculateTopPadding(),
                    end = values.calculateEndPadding(LocalLayoutDirection.current),
                    bottom = values.calculateBottomPadding(),
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The description is null because the text next to the icon already labels the link.
            Image(
                painter = painterResource(id = drawable.speech_bubble),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(20.dp),
                contentDescription = null,
                colorFilter = ColorFilter.tint(TangramTheme.colors.TGPrimary)
            )
            TGCaptionBold(
                text = "Tell us what you think",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 4.dp),
                color = TangramTheme.colors.TGPrimary
            )
        }
    }
}
