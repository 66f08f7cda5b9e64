/*
 * Shows a sales event type as a white caption on a small rounded badge filled with that type's
 * colour.
 */
package nz.co.fenrevel.property.listingdetails.salesevent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.TGCaption

@Composable
fun TypeChip(
    modifier: Modifier = Modifier,
    salesHistoryType: SalesEventType,
) {
    // Background comes before padding, so the coloured shape covers the text plus 8.dp on each
    // side and 4.dp above and below.
    TGCaption(
        text = salesHistoryType.value,
        modifier = modifier
            .background(
                color = salesHistoryType.color,
                shape = RoundedCornerShape(4.dp),
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = Color.White,
    )
}
