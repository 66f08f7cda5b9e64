/*
 * Draws a full-width row of three placeholder blocks: a 56dp rounded square, a 20dp-tall bar that
 * stretches across the leftover width, and a 30dp circle. All three are filled with one brush
 * created at the top of the call. Only the square also gets a border, whose color depends on the
 * system dark theme.
 */
package nz.co.fenrevel.watchlist.ui.managecollection.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.shimmer.createBrush
import nz.norbenex.compose.theme.bluffoyster20
import nz.norbenex.compose.theme.silverfern900

/**
 * Loading placeholder for a collection row, built from tangram shimmer blocks.
 */
@Composable
fun CollectionRowLoadingState(
    modifier: Modifier = Modifier,
) {
    val shimmerBrush = createBrush(startOffset = Offset(200f, 200f))

    // Vertical centering lines the 20dp bar and 30dp circle up with the middle of the square's
    // 72dp slot (56dp plus 8dp padding on each side). The bar's weight works only because the bar
    // is a direct child of this Row; it gets the width left after the square's 72dp and the
    // circle's 46dp (30dp plus 16dp end padding).
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the border uses this shape, and the clip builds its own equal 4dp shape. If one
        // radius changes without the other, the border and the clipped fill no longer match.
        val shape: Shape = RoundedCornerShape(4.dp)
        // image
        Box(
            modifier = Modifier
                .padding(8.dp)
                .size(56.dp)
                .clip(RoundedCornerShape(4.dp))
                .border(
                    width = 0.5.dp,
                    color = if (isSystemInDarkTheme()) silverfern900 else bluffoyster20,
                    shape = shape
                )
                .background(shimmerBrush),
        )

        // text (block should wrap its container)
        Box(
            modifier = Modifier
                .padding(end = 8.dp)
                .height(20.dp)
                .weight(1f)
                .background(shimmerBrush),
        )

        // button
        Box(
            modifier = Modifier
                .padding(end = 16.dp)
                .size(30.dp)
                .clip(CircleShape)
                .background(shimmerBrush),
        )
    }
}
