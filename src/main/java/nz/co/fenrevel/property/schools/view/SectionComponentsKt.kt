/*
 * Draws a zone status as a white caption on a small rounded badge. The badge colour depends on
 * both the status and whether the theme is dark.
 */
package nz.co.fenrevel.property.schools.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.Bluffoyster300
import nz.norbenex.compose.theme.Bluffoyster500
import nz.norbenex.compose.theme.Feijoa400
import nz.norbenex.compose.theme.Feijoa600
import nz.norbenex.compose.theme.Hebe200
import nz.norbenex.compose.theme.Hebe500
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun ZoneFlag(modifier: Modifier = Modifier, status: ZoneStatus) {
    // The when covers every ZoneStatus entry, so adding an entry forces a colour choice here. The
    // dark theme uses the lower-numbered shade of each palette.
    val zoneStatusColor = when (status) {
        ZoneStatus.IN_ZONE -> if (TangramTheme.colors.isDark) Feijoa400 else Feijoa600
        ZoneStatus.UNZONED -> if (TangramTheme.colors.isDark) Hebe200 else Hebe500
        ZoneStatus.OUT_OF_ZONE -> if (TangramTheme.colors.isDark) Bluffoyster300 else Bluffoyster500
    }

    // The caller's modifier comes first, and background is applied before padding, so the colour
    // fills the padded area around the label text.
    TGCaption(
        text = status.value,
        modifier = modifier
            .background(zoneStatusColor, RoundedCornerShape(3.dp))
            .padding(horizontal = 8.dp, vertical = 5.dp),
        color = Color.White,
    )
}
