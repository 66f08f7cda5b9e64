package nz.norbenex.compose.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.theme.TangramTheme

/**
 * Standard background surface
 * Leading or trailing icon
 * @param modifier Modifier to apply to the button layout
 * @param label The button label
 * @param icon The button icon. It is mandatory to have a [contentDescription] association.
 * @param enabled Whether the button is enabled
 * @param iconBeforeText Whether the icon comes before the text
 * @param maxLines The maximum number of lines for the text to span
 * @param overflow How visual overflow should be handled
 * @param onClick Button click handler
 */
@Composable
fun TGButtonDefaultWithIcon(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String,
    @DrawableRes icon: Int,
    contentDescription: String?,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit,
    iconSize: Dp = 24.dp,
    iconBeforeText: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    iconColor: Color = if (enabled) TangramTheme.colors.TGPrimary else TangramTheme.colors.TGDefaultButtonTextDisabled,
    textColor: Color? = null,
    colors: ButtonColors = TGButtonProperties.defaultButtonColors()
) {
    // The caller's modifier is always extended with fillMaxWidth, so this button stretches to the
    // width its parent allows.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        contentPadding = TGButtonProperties.buttonPadding,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp),
        colors = colors,
        interactionSource = interactionSource
    ) {
        // Enabled is checked again even though iconColor's default already depends on it, so a
        // caller-supplied iconColor is still replaced by the disabled colour when the button is
        // off.
        val tint = if (enabled) iconColor else TangramTheme.colors.TGDefaultButtonTextDisabled
        // Passing a null textColor while enabled forwards null to TGBodyBold, which then picks its
        // own colour; when disabled, the disabled colour is always used.
        val buttonTextColor = if (enabled) textColor else TangramTheme.colors.TGDefaultButtonTextDisabled
        // Only one of the two Icon calls runs, chosen by iconBeforeText; each has its own test tag
        // so tests can tell which side was drawn.
        if (iconBeforeText)
            Icon(
                painterResource(icon),
                contentDescription,
                modifier = Modifier
                    .testTag("iconBeforeText")
                    .padding(end = 10.dp)
                    .align(Alignment.CenterVertically)
                    .requiredSize(iconSize),
                tint = tint
            )
        // Keep the icon padding on the side facing the label: 10dp of padding plus
        // requiredSize(iconSize) makes each icon take iconSize + 10dp, for example 34dp with the
        // 24dp default.
        TGBodyBold(
            text = label,
            modifier = Modifier.align(Alignment.CenterVertically),
            textAlign = TextAlign.Center,
            color = buttonTextColor,
            maxLines = maxLines,
            overflow = overflow,
        )
        if (!iconBeforeText)
            Icon(
                painterResource(icon),
                contentDescription,
                modifier = Modifier
                    .testTag("iconAfterText")
                    .padding(start = 10.dp)
                    .align(Alignment.CenterVertically)
                    .requiredSize(iconSize),
                tint = tint
            )
    }
}
