/*
 * Renders a full-width tappable row for creating a new watchlist: a centered plus icon and bold
 * label inside a dashed rounded outline. The caller supplies the outline color and a disabled
 * flag. Disabled turns off clicks and switches the icon and text to the theme's disabled color,
 * while the outline keeps the given color. A private Modifier extension draws the outline behind
 * the row's content, so it takes the row's measured size.
 */
package nz.co.fenrevel.watchlist.ui.managecollection.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.watchlist.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun CreateCollectionRow(
    onCreateCollectionClick: () -> Unit,
    disabled: Boolean,
    color: Color,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .createCollectionRow(color)
            .clickable(enabled = !disabled) {
                onCreateCollectionClick()
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The Row aligns children to the top, so the icon overrides this to center itself. The
        // label's 20dp vertical padding sets the row height.
        Icon(
            painter = painterResource(id = R.drawable.ic_plus_24),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = 8.dp)
                .requiredSize(24.dp),
            tint = if (disabled) TangramTheme.colors.TGDisabled else TangramTheme.colors.TGPrimary
        )

        TGBodyBold(
            text = stringResource(id = R.string.create_a_new_watchlist),
            modifier = Modifier
                .padding(vertical = 20.dp, horizontal = 8.dp)
                .wrapContentSize(),
            textAlign = TextAlign.Center,
            textColor = if (disabled) TangramTheme.colors.TGDisabled else TangramTheme.colors.TGPrimary,
        )
    }
}

/**
 * The dash pattern repeats every 40px: 20px on, then 20px off. A phase of 25 starts the path 5px
 * into a gap, so the first dash appears after 15px. Stroke width and dash lengths are raw pixels,
 * but the 8dp corner radius is converted to pixels.
 */
private fun Modifier.createCollectionRow(color: Color): Modifier = drawBehind {
    val dashRadius = 8.dp
    val strokeWidth = 3f
    val dashSize = 20f

    drawRoundRect(
        color = color,
        cornerRadius = CornerRadius(dashRadius.toPx()),
        style = Stroke(
            width = strokeWidth,
            pathEffect = PathEffect.dashPathEffect(
                intervals = floatArrayOf(dashSize, dashSize),
                phase = 25f
            )
        )
    )
}
