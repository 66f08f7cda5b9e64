/*
 * Draws a timeline header row: a decorative icon, an optional text label, then a divider line, all
 * centred vertically.
 */
package nz.co.fenrevel.property.listingdetails.salesevent

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun TimeLineTitle(
    text: String?,
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Passing null as the content description marks the icon as decorative for accessibility.
        Icon(
            painterResource(iconId),
            null,
        )
        Spacer(Modifier.size(8.dp))
        // With null text both the label and its spacer are skipped, leaving the divider 8.dp after
        // the icon.
        text?.run {
            TGBodyCompact(text = text)
            Spacer(Modifier.size(8.dp))
        }
        // Material's Divider fills the maximum width, so in this row it takes whatever width the
        // icon and label leave.
        Divider(
            color = TangramTheme.colors.TGtextSecondary,
            thickness = 2.dp,
        )
    }
}
