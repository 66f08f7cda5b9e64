/*
 * Thin wrapper over Material Surface that only adds theme defaults; every parameter goes through
 * unchanged.
 */
package nz.norbenex.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.theme.TangramTheme

/** A Material surface in the Tangram surface and text colours. */
@Composable
fun TGSurface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = TangramTheme.colors.TGSurface,
    contentColor: Color = TangramTheme.colors.TGtextPrimary,
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    // Surface provides contentColor to its content as LocalContentColor, so nested text that reads
    // that local, such as TGButton or TGFlexyTextStyle, picks it up.
    Surface(
        modifier = modifier,
        shape = shape,
        color = color,
        contentColor = contentColor,
        border = border,
        elevation = elevation,
        content = content,
    )
}
