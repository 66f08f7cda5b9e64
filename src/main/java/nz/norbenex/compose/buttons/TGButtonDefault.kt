package nz.norbenex.compose.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGFlexyTextStyle

/**
 * Standard background surface
 * No icon
 * @param modifier Modifier to apply to the button layout
 * @param label The button label
 * @param enabled Whether the button is enabled
 * @param onClick Button click handler
 */
@Composable
fun TGButtonDefault(
    modifier: Modifier = Modifier,
    label: String,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit,
) {
    // Colours come from the shared default set, so this button matches other default buttons in
    // both enabled and disabled states.
    val buttonColor = TGButtonProperties.defaultButtonColors()
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp),
        contentPadding = LocalButtonShape.current.padding(),
        shape = LocalButtonShape.current.shape(),
        border = LocalButtonShape.current.border(),
        colors = buttonColor,
        interactionSource = interactionSource
    ) {
        // Padding, shape, border and text style are all read from LocalButtonShape, so a caller
        // providing that local restyles every default button below it in the tree.
        TGFlexyTextStyle(LocalButtonShape.current.textStyle(), label)
    }
}
