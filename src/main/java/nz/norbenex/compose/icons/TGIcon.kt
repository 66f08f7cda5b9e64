/*
 * Offers Material Icon wrappers in the Tangram style for a Painter, an ImageVector and a drawable
 * resource id, plus a fixed warning icon. All three TGIcon overloads tint with the theme's primary
 * colour by default. The resource overload also resolves its alias parameters before it loads the
 * drawable.
 */
package nz.norbenex.compose.icons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.theme.TangramTheme

/** An icon drawn with [painter], tinted with the primary colour unless [tint] is given. */
@Composable
fun TGIcon(
    modifier: Modifier = Modifier,
    painter: Painter,
    contentDescription: String?,
    tint: Color = TangramTheme.colors.TGPrimary,
) {
    Icon(painter = painter, contentDescription = contentDescription, modifier = modifier, tint = tint)
}

/**
 * This is the ImageVector counterpart of the Painter overload, with the same defaults; the type of
 * the image argument selects the overload.
 */
@Composable
fun TGIcon(
    modifier: Modifier = Modifier,
    imageVector: ImageVector,
    contentDescription: String?,
    tint: Color = TangramTheme.colors.TGPrimary,
) {
    Icon(imageVector = imageVector, contentDescription = contentDescription, modifier = modifier, tint = tint)
}

/** An icon of a drawable resource: [icon], or [painterId]; [color] is another name of [tint]. */
@Composable
fun TGIcon(
    @DrawableRes icon: Int = 0,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = TangramTheme.colors.TGPrimary,
    @DrawableRes painterId: Int? = null,
    color: Color? = null,
) {
    // A non-null painterId wins over icon, and a non-null color wins over tint; for example, icon
    // = A with painterId = B loads B.
    Icon(
        painter = painterResource(painterId ?: icon),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = color ?: tint,
    )
}

/** The theme's warning icon in the danger colour. */
@Composable
fun TGWarning(modifier: Modifier = Modifier) {
    // The size is fixed at 24 dp after the caller's modifier. The icon is decorative and carries
    // no content description.
    Icon(
        painter = painterResource(TangramTheme.icons.TGWarning),
        contentDescription = null,
        modifier = modifier.size(24.dp),
        tint = TangramTheme.colors.TGDanger,
    )
}
