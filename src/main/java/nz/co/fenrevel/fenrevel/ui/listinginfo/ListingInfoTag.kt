/*
 * Draws a pill-shaped label in the colours of a ListingInfoTagType, showing the caller's text or,
 * failing that, the type's default text.
 */
package nz.co.fenrevel.fenrevel.ui.listinginfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBodyCompactBold

@Composable
fun ListingInfoTag(
    type: ListingInfoTagType,
    modifier: Modifier = Modifier,
    text: String? = null,
) {
    // CornerSize(50) is a percent of the size, so the ends become semicircles, and minHeight keeps
    // tags at least 24dp tall.
    Box(
        modifier =
            modifier
                .defaultMinSize(minHeight = 24.dp)
                .background(type.backgroundColor, RoundedCornerShape(CornerSize(50)))
                .padding(horizontal = 8.dp, vertical = 2.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // A null or blank text falls back to type.defaultText.
        TGBodyCompactBold(text = text?.takeIf { it.isNotBlank() } ?: type.defaultText, modifier = Modifier.align(Alignment.Center), color = type.textColor)
    }
}
