/*
 * Draws a 32 dp translucent black circle holding a white 24 dp overflow icon button, labelled with
 * the manage string for accessibility, for overlaying on content.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.watchlist.R
import nz.norbenex.R as TangramR
import nz.norbenex.compose.buttons.TGIconButton

@Composable
fun CircularOverlayIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding comes before size, so the circle sits 8 dp inside the caller's bounds. Clip comes
    // before background, so the 40% black fill is round.
    Box(
        modifier = modifier
            .padding(8.dp)
            .size(32.dp)
            .clip(CircleShape)
            .background(Color.Black.copy(alpha = 0.4f)),
        contentAlignment = Alignment.TopStart
    ) {
        // The 24 dp button aligns to the top start of the 32 dp circle, so it is not centred.
        TGIconButton(
            TangramR.drawable.tg_more_vert,
            stringResource(R.string.manage),
            modifier = Modifier.size(24.dp),
            tint = Color.White,
            onClick = onClick
        )
    }
}
