/*
 * Draws a dark rounded pill of icon-and-count pairs, bedrooms first and then bathrooms. A pair is
 * kept only when its count has visible text. It holds no state, so it redraws whenever the caller
 * passes new counts.
 */
package nz.co.fenrevel.propertycarousel.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.R
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.bluffoyster800

/**
 * Bedroom and bathroom counts over a card's photo; a blank count is left out, and with neither
 * the tag is not drawn.
 */
@Composable
fun BedroomBathroomTag(
    modifier: Modifier = Modifier,
    bedrooms: String?,
    bathrooms: String?,
) {
    // Pairing each icon with its count keeps bedrooms before bathrooms. For example, bedrooms "3"
    // with bathrooms null leaves a single bedroom pair, and a count of only spaces counts as
    // blank.
    val counts = listOf(R.drawable.bedroom_16 to bedrooms, R.drawable.bathroom_16 to bathrooms)
        .filter { !it.second.isNullOrBlank() }
    if (counts.isEmpty()) return
    Row(
        modifier = modifier
            .background(bluffoyster800, RoundedCornerShape(8.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        counts.forEach { (icon, count) ->
            TGIcon(icon = icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = Color.White)
            // orEmpty only satisfies the nullable type, since the filter above has already removed
            // null counts.
            TGCaptionBold(text = count.orEmpty(), modifier = Modifier.padding(start = 4.dp, end = 8.dp), color = Color.White)
        }
    }
}
