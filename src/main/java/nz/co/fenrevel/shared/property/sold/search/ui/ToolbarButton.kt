/*
 * Draws a round, clickable toolbar button: a 36 dp filled circle with an icon centred over it.
 */
package nz.co.fenrevel.shared.property.sold.search.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.shared.property.sold.search.R
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * The modifier goes to the outer Box, so it sizes and places the button but not the 36 dp tap
 * area.
 */
@Composable
fun ToolbarButton(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = R.drawable.back_icon,
    backgroundColor: Color = TangramTheme.colors.TGBackgroundColor,
    iconColor: Color = TangramTheme.colors.TGPrimary,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Only the circle takes the click, and its unbounded ripple may spread past the 36 dp
        // bounds.
        Canvas(
            modifier = Modifier
                .size(36.dp)
                .clickable(
                    interactionSource = remember {
                        // Remembered so one interaction source lives across recompositions.
                        MutableInteractionSource()
                    },
                    indication = ripple(
                        bounded = false
                    ),
                    onClick = { onClick() }
                ),
        ) {
            // With no radius given, drawCircle fills the canvas: radius 18 dp, half of its 36 dp
            // side.
            drawCircle(
                color = backgroundColor,
            )
        }

        TGIcon(
            icon = icon,
            tint = iconColor,
            contentDescription = "back button"
        )
    }
}
