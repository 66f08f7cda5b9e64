/*
 * Wraps the Material IconButton in four overloads that share its click, enabled and interaction
 * handling. One overload takes free composable content. The other three draw a single TGIcon from
 * a Painter, a drawable resource id or an ImageVector, tinted with the theme's TGPrimary colour
 * unless a tint is given. The outer modifier goes to the button, and iconModifier goes only to the
 * icon. Each default interaction source is remembered, so it survives recomposition at that call
 * site.
 */
package nz.norbenex.compose.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * onClick defaults to a no-op, so an enabled button still takes presses but does nothing, while
 * the content slot is passed through unchanged.
 */
@Composable
fun TGIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    content: @Composable () -> Unit
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        content = { content() },
    )
}

@Composable
fun TGIconButton(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
    tint: Color = TangramTheme.colors.TGPrimary,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    onClick: () -> Unit = {}
) {
    // Arguments to TGIcon are passed by position, so they rely on its parameter order of modifier,
    // image, description and tint.
    IconButton(
        enabled = enabled,
        onClick = onClick,
        interactionSource = interactionSource,
        modifier = modifier,
        content = {
            TGIcon(
                iconModifier,
                painter,
                contentDescription,
                tint
            )
        }
    )
}

@Composable
fun TGIconButton(
    @DrawableRes id: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
    tint: Color = TangramTheme.colors.TGPrimary,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    onClick: () -> Unit = {}
) {
    // painterResource runs inside the content lambda, so the resource id is resolved while the
    // button's content composes rather than when TGIconButton is called.
    IconButton(
        enabled = enabled,
        onClick = onClick,
        interactionSource = interactionSource,
        modifier = modifier,
        content = {
            TGIcon(
                iconModifier,
                painterResource(id = id),
                contentDescription,
                tint
            )
        }
    )
}

@Composable
fun TGIconButton(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
    tint: Color = TangramTheme.colors.TGPrimary,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    onClick: () -> Unit = {}
) {
    // Works the same as the Painter overload but hands the ImageVector straight to TGIcon.
    IconButton(
        enabled = enabled,
        onClick = onClick,
        interactionSource = interactionSource,
        modifier = modifier,
        content = {
            TGIcon(
                iconModifier,
                imageVector,
                contentDescription,
                tint
            )
        }
    )
}
