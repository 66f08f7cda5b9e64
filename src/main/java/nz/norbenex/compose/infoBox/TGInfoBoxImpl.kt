/*
 * Renders info boxes and flag boxes. TGInfoBoxImpl maps its InfoBoxTypes to a colour pair through
 * TGInfoBoxProperties, then draws a coloured handle stripe down the left edge. Beside the stripe
 * it stacks the title, subtitle, description, content and a text button, each shown only when
 * non-empty. The expanded state is held locally but seeded from the expanded parameter, so the
 * caller can set it while taps toggle it and report through onToggle. TGFlagBox is a separate
 * small flag made of an icon and text.
 */
package nz.norbenex.compose.infoBox

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.theme.TangramTheme

/** Kinds of info box: each has its own handle and background colours. */
enum class InfoBoxTypes { TYPE_NORMAL, TYPE_WARNING, TYPE_DANGER }

/** The colours of an info box: the handle stripe and icon, and the background. */
@Immutable
data class TGInfoBoxColor(val handleColor: Color, val backgroundColor: Color)

object TGInfoBoxProperties {
    /**
     * A null type falls to the else branch, as TYPE_NORMAL does, giving a primary handle on the
     * surface colour.
     */
    @Composable
    fun getTGInputColor(type: InfoBoxTypes?): TGInfoBoxColor = when (type) {
        // Danger keeps the plain surface background and shows only in the handle and icon colour,
        // whereas warning tints the background as well.
        InfoBoxTypes.TYPE_DANGER -> TGInfoBoxColor(TangramTheme.colors.TGDanger, TangramTheme.colors.TGSurface)
        InfoBoxTypes.TYPE_WARNING ->
            TGInfoBoxColor(TangramTheme.colors.TGvalidationWarningActive, TangramTheme.colors.TGvalidationWarning)
        else -> TGInfoBoxColor(TangramTheme.colors.TGPrimary, TangramTheme.colors.TGSurface)
    }
}

/**
 * An info box: a handle in the type's colour, an icon, the title and subtitle, the description
 * shown while expanded (tapping the title toggles it and reports the new state to onToggle), the
 * caller's content and a button text that calls onClick. A disabled box takes no taps.
 */
@Composable
fun TGInfoBoxImpl(
    modifier: Modifier,
    title: String?,
    subtitle: String?,
    description: String?,
    @DrawableRes iconRes: Int?,
    buttonText: String?,
    expanded: Boolean,
    types: InfoBoxTypes?,
    onClick: () -> Unit,
    onToggle: (isExpanded: Boolean) -> Unit,
    content: (@Composable () -> Unit)?,
    enabled: Boolean,
) {
    val colors = TGInfoBoxProperties.getTGInputColor(types)
    // The state is keyed on expanded, so a new value from the caller restarts it, and between such
    // changes taps flip it locally. Example: with expanded false, a tap sets true and calls
    // onToggle(true); if the caller then passes true, the state is recreated as true.
    var isExpanded by remember(expanded) { mutableStateOf(expanded) }
    // IntrinsicSize.Min makes the row as tall as its tallest child, so the handle's fillMaxHeight
    // spans exactly the text column.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clip(RoundedCornerShape(4.dp))
            .background(colors.backgroundColor),
    ) {
        // The handle stripe is 4 dp wide; the row's clip rounds its outer corners together with
        // the box.
        Spacer(Modifier.width(4.dp).fillMaxHeight().background(colors.handleColor))
        // The icon takes the handle colour and is decorative, with no content description.
        iconRes?.let {
            Icon(painterResource(it), null, Modifier.padding(start = 12.dp, top = 12.dp).size(24.dp), tint = colors.handleColor)
        }
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            if (!title.isNullOrEmpty()) {
                // The title is tappable only while the box is enabled and there is a description
                // to reveal. A tap flips isExpanded first and then passes the new value to
                // onToggle.
                TGBodyBold(
                    text = title,
                    modifier = Modifier.clickable(enabled = enabled && !description.isNullOrEmpty()) {
                        isExpanded = !isExpanded
                        onToggle(isExpanded)
                    },
                )
            }
            if (!subtitle.isNullOrEmpty()) TGBody(subtitle)
            // Both conditions are needed, so an expanded box with an empty description shows
            // nothing here.
            if (isExpanded && !description.isNullOrEmpty()) TGBodyCompact(description)
            content?.invoke()
            // The button text is still shown when the box is disabled, but clickable(enabled =
            // false) ignores taps on it.
            if (!buttonText.isNullOrEmpty()) {
                TGCaptionBold(
                    text = buttonText,
                    modifier = Modifier.clickable(enabled = enabled, onClick = onClick),
                    color = TangramTheme.colors.TGPrimary,
                )
            }
        }
    }
}

/**
 * A flag: [text] after the [backgroundDrawable] icon, both in [textColor], on [backgroundTint] in
 * [shape] when a tint is given.
 */
@Composable
fun TGFlagBox(
    text: String,
    @DrawableRes backgroundDrawable: Int,
    modifier: Modifier = Modifier,
    textColor: Color = TangramTheme.colors.TGFlagText,
    backgroundTint: Color? = null,
    shape: Shape = RoundedCornerShape(4.dp),
) {
    // Without a tint the background is transparent and the horizontal padding drops to 0, so the
    // flag sits flush with its surroundings. With a tint, 8 dp of padding keeps the content off
    // the tinted edges.
    Row(
        modifier = modifier
            .background(backgroundTint ?: Color.Transparent, shape)
            .padding(horizontal = if (backgroundTint != null) 8.dp else 0.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // backgroundDrawable is drawn as a 16 dp leading icon tinted in the text colour, not as a
        // background.
        Icon(painterResource(backgroundDrawable), null, Modifier.size(16.dp), tint = textColor)
        TGCaptionBold(text = text, color = textColor, maxLines = 1)
    }
}
