package nz.co.fenrevel.shared.tangram.v2.ui.components.buttons.icon

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription

import nz.co.fenrevel.shared.tangram.v2.ui.components.buttons.ButtonShape
import nz.co.fenrevel.shared.tangram.v2.ui.components.buttons.ButtonSize
import nz.co.fenrevel.shared.tangram.v2.ui.components.buttons.ButtonVariant
import nz.co.fenrevel.shared.tangram.v2.ui.components.buttons.TG2ButtonIcon
import nz.co.fenrevel.shared.tangram.v2.ui.components.buttons.buttonMinimalSize
import nz.co.fenrevel.shared.tangram.v2.ui.components.buttons.cornerRadius
import nz.co.fenrevel.shared.tangram.v2.ui.theme.TG2IconRes

/**
 * Represents a Tangram 2 icon button component.
 *
 * @param icon [TG2IconRes] icon resources.
 * @param modifier [Modifier] for custom modifications.
 * @param buttonColors [ButtonColors] for the custom Tangram 2 button colors.
 * @param size [ButtonSize] indicating the general button size/type.
 * @param shape [ButtonShape] indicating the button shape.
 * @param enabled [Boolean] indicating whether the button is active or not.
 * @param contentDescription [String] describing the accessibility value of the button.
 * @param onClick Lambda function for identifying clicks.
 */
@Composable
fun TG2IconButton(
    icon: TG2IconRes,
    buttonColors: ButtonColors,
    enabled: Boolean,
    onClick: () -> Unit,
    size: ButtonSize,
    shape: ButtonShape,
    modifier: Modifier,
    contentDescription: String,
) {
    // The variant supplies both padding and icon size, keeping them paired for each ButtonSize.
    val variant: ButtonVariant = size.toVariant()
    // Scaling by fontScale lets the icon grow with the user's text size setting; at fontScale 2.0
    // a Large icon is 48.dp.
    val iconSize = variant.iconSize * LocalDensity.current.fontScale

    // defaultMinSize only raises a smaller measured size to 32.dp and leaves larger padding plus
    // icon sizes untouched, while a size set on the caller's modifier still takes precedence.
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(
            minWidth = buttonMinimalSize,
            minHeight = buttonMinimalSize,
        ).semantics {
            // The description goes on the button node because the inner icon is given a null
            // description, so the button alone carries the accessible label.
            this.contentDescription = contentDescription
        },
        enabled = enabled,
        shape = shape.cornerRadius(size),
        colors = buttonColors,
        contentPadding = variant.contentPadding,
    ) {
        // A fresh Modifier is used here so the caller's modifier shapes only the button, not the
        // icon.
        TG2ButtonIcon(icon = icon, modifier = Modifier.size(iconSize))
    }
}

/**
 * Provide the corresponding button variant for the button sizes.
 */
private fun ButtonSize.toVariant(): ButtonVariant.IconOnly = when (this) {
    // The when is exhaustive, so a new ButtonSize must be mapped here before it compiles.
    ButtonSize.Small -> ButtonVariant.IconSmall
    ButtonSize.Medium -> ButtonVariant.IconMedium
    ButtonSize.Large -> ButtonVariant.IconLarge
}
