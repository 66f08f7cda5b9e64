/*
 * Builds a transparent icon button from the shared TG2IconButton. The buttonTransparentColors
 * getter starts from the Material3 default button colors and overrides three of them.
 * TG2IconButtonTransparent forwards those colors and all of its own parameters, unchanged, to
 * TG2IconButton.
 */
package nz.co.fenrevel.shared.tangram.v2.ui.components.buttons.icon

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import nz.co.fenrevel.shared.tangram.v2.ui.components.buttons.ButtonShape
import nz.co.fenrevel.shared.tangram.v2.ui.components.buttons.ButtonSize
import nz.co.fenrevel.shared.tangram.v2.ui.theme.TG2IconRes

/**
 * This getter reads MaterialTheme, so it must be called during composition. It rebuilds the colors
 * on each read, so the content color follows the current theme's onSurface. The disabled content
 * color keeps the Material3 default.
 */
@get:Composable
val buttonTransparentColors: ButtonColors
    get() = ButtonDefaults.buttonColors().copy(
        containerColor = Color.Transparent,
        contentColor = MaterialTheme.colorScheme.onSurface,
        disabledContainerColor = Color.Transparent
    )

/**
 *  Reusable component for transparent buttons
 *
 *  Configuration:
 *  - size: determine the button [ButtonSize]
 *  - shape: determine the button [ButtonShape]
 *
 */
@Composable
fun TG2IconButtonTransparent(
    iconRes: TG2IconRes,
    size: ButtonSize,
    shape: ButtonShape,
    modifier: Modifier = Modifier,
    contentDescription: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    TG2IconButton(
        icon = iconRes,
        buttonColors = buttonTransparentColors,
        size = size,
        shape = shape,
        modifier = modifier,
        contentDescription = contentDescription,
        enabled = enabled,
        onClick = onClick
    )
}
