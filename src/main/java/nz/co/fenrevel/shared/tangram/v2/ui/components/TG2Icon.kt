/*
 * Draws a themed icon, picking its 16 or 24 resource from the size it will draw at, or draws a
 * vector icon at a fixed size.
 */
package nz.co.fenrevel.shared.tangram.v2.ui.components

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.shared.tangram.v2.ui.theme.TG2IconRes

@Composable
fun TG2Icon(
    icon: TG2IconRes,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    scaleWithFont: Boolean = false, // If this is true, the threshold for picking size16 over size24 grows with the font scale
    tint: Color = LocalContentColor.current,
) {
    BoxWithConstraints(modifier) {
        // Only a fixed size on both axes counts: fixed 20dp by 30dp gives 20dp, and anything else
        // gives 24dp.
        val size: Dp = if (constraints.hasFixedHeight && constraints.hasFixedWidth) {
            minOf(maxWidth, maxHeight)
        } else {
            defaultIconSize
        }
        val themeIconSizeThreshold = if (scaleWithFont) {
            // At font scale 1.5 the cutoff becomes 36dp, so a fixed 30dp icon still uses size16.
            sizeThreshold * LocalDensity.current.fontScale
        } else {
            sizeThreshold
        }
        // A size exactly at the cutoff, such as the default 24dp without scaling, takes size24.
        Icon(
            painter = painterResource(if (size < themeIconSizeThreshold) icon.size16 else icon.size24),
            contentDescription = contentDescription,
            modifier = Modifier.size(size),
            tint = tint,
        )
    }
}

/** A vector icon, 24dp unless its modifier sizes it. */
@Composable
fun TG2Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    // The 24dp size is chained after the caller's modifier, so a size the caller sets earlier
    // takes precedence.
    Icon(imageVector = imageVector, contentDescription = contentDescription, modifier = modifier.size(defaultIconSize), tint = tint)
}

private val defaultIconSize: Dp = 24.dp
private val sizeThreshold: Dp = 24.dp
