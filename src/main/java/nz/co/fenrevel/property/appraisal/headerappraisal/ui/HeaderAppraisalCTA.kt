/*
 * Draws a tappable header row with a bold caption followed by a right-arrow icon on the appraisal
 * header background, and calls onClick when the row is tapped.
 */
package nz.co.fenrevel.property.appraisal.headerappraisal.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.theme.FenreVelTheme
import nz.torvinex.R
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun HeaderAppraisalCTA(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // clickable comes before background and padding in the chain, so the whole padded row, not
    // just the text, is the tap target.
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .background(color = FenreVelTheme.propertyColors.appraisalHeaderCTABackgroundColor)
            .padding(top = 8.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f, fill = false) lets long text shrink and wrap inside the space left after the
        // icon instead of pushing the arrow out of the row, while short text keeps its natural
        // width with the arrow right after it.
        TGCaptionBold(
            text = stringResource(R.string.appraisal_header_cta_body),
            modifier = Modifier
                .padding(end = 4.dp)
                .weight(1f, fill = false),
            color = TangramTheme.colors.TGPrimary,
        )
        // The icon takes its content description from the request-button string rather than from
        // the caption text.
        TGIcon(
            icon = R.drawable.basic_arrow_right_16,
            contentDescription = stringResource(R.string.appraisal_request_cta_button),
            tint = TangramTheme.colors.TGPrimary,
        )
    }
}
