/*
 * Draws a circular badge by clipping a square TGSurface of side `size` to fully rounded corners,
 * with the content centred in a clickable Box.
 */
package nz.norbenex.compose.badges

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

/**
 * Clicks are ignored unless `enabled` is passed as true, because it defaults to false.
 */
@Composable
fun TGBadge(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {},
    onClick: () -> Unit = {},
    size: Dp = 36.dp,
    border: BorderStroke? = null,
    elevation: Dp = 8.dp,
    color: Color = TangramTheme.colors.TGPrimary,
    enabled: Boolean = false,
) {
  TGSurface(
      modifier = modifier.size(size),
      shape = RoundedCornerShape(100),
      color = color,
      border = border,
      elevation = elevation) {
        Box(
            modifier = Modifier.clickable(enabled = enabled, onClick = onClick),
            contentAlignment = Alignment.Center) {
              content()
            }
      }
}
