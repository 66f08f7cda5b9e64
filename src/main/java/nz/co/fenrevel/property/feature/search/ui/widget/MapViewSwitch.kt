/*
 * Draws a pill-shaped map switch: a bordered row holding a small map icon and a caption. The whole
 * row is one tap target that calls onTap, and accessibility reads it as a single node described as
 * a map area search. Callers position and size it through modifier, which is applied before the
 * border and click handling.
 */
package nz.co.fenrevel.property.feature.search.ui.widget

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.feature.search.ui.theme.PropertyTheme
import nz.co.fenrevel.property.search.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.icons.TGIcon

/**
 * Rounded map switch with an icon and caption that invokes [onTap] when tapped.
 */
@Composable
fun MapViewSwitch(
    modifier: Modifier = Modifier,
    onTap: () -> Unit
) {
    val mapAreaSearchDescription = stringResource(R.string.map_area_search)
    // A 50 percent corner radius gives rounded ends at any row height.
    val shape = RoundedCornerShape(50)
    // Modifier order matters here: the border is drawn on the outer bounds, clipping before
    // clickable keeps the press indication inside the pill, and padding after clickable leaves the
    // padded area tappable.
    Row(
        modifier = modifier
            .border(
                width = 0.5.dp,
                color = PropertyTheme.colors.border,
                shape = shape,
            )
            .clip(shape)
            .clickable { onTap() }
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .semantics(mergeDescendants = true) {
                contentDescription = mapAreaSearchDescription
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no description because the merged row already carries one.
        TGIcon(
            painter = painterResource(id = R.drawable.map_24),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        // The minimum height keeps the caption at least as tall as the 16dp icon.
        TGCaption(
            modifier = Modifier
                .padding(start = 4.dp)
                .heightIn(min = 16.dp),
            color = PropertyTheme.colors.ctaText,
            text = stringResource(id = R.string.map),
        )
    }
}
