/*
 * Draws a dark, rounded label that reads current position, a slash and total, such as "3 / 10",
 * pushed to the right edge of a full-width row. The numbers are printed exactly as passed, with no
 * range check.
 */
package nz.co.fenrevel.property.feature.search.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ImageCountIndicator(
    modifier: Modifier = Modifier,
    currentPosition: Int,
    totalItems: Int,
) {
    // Only the end and bottom get 4dp of padding. This keeps the label off the right and lower
    // edges of whatever it overlays.
    Box(
        modifier
            .padding(start = 0.dp, top = 0.dp, end = 4.dp, bottom = 4.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The CenterEnd alignment on the row overrides the box's TopStart default, so the label
        // sits at the right.
        Row(
            modifier = Modifier
                .background(
                    color = Color.Black.copy(alpha = 0.6f),
                    shape = RoundedCornerShape(5.dp)
                )
                .padding(horizontal = 8.dp, vertical = 4.dp)
                .align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A current value of 0, or one larger than the total, is shown unchanged.
            Text(
                text = currentPosition.toString(),
                color = Color.White
            )
            // A Spacer with only horizontal padding takes 2dp on each side, giving a 4dp gap.
            Spacer(Modifier.padding(horizontal = 2.dp))
            Text(
                text = "/",
                color = Color.Gray
            )
            Spacer(Modifier.padding(horizontal = 2.dp))
            Text(
                text = totalItems.toString(),
                color = Color.Gray
            )
        }
    }
}
