package nz.co.fenrevel.shared.tangram.v2.ui.components.buttons

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.shared.tangram.v2.ui.components.TG2Icon
import nz.co.fenrevel.shared.tangram.v2.ui.theme.TG2IconRes
import nz.co.fenrevel.shared.tangram.v2.ui.theme.radiusHalf

/** Minimal size of buttons. */
val buttonMinimalSize = 32.dp

/**
 * Minimal size for touch actions.
 */
private val buttonMinimalTouchSize = 48.dp

/**
 * Represents a Button icon in Tangram 2.
 *
 * @param icon [TG2IconRes] icon resources.
 * @param modifier [Modifier] for custom styles. Generally using [Modifier.size] for changing the
 * size of the icon may be a good idea.
 * @param tint [Color] value for painting on to the icon.
 */
@Composable
fun TG2ButtonIcon(
    icon: TG2IconRes?,
    modifier: Modifier = Modifier,
    tint: Color? = null,
) {
    // A null icon renders nothing, so callers can pass an optional icon without branching.
    icon?.let { iconValue ->
        TG2Icon(
            iconValue,
            null,
            modifier,
            true,
            tint ?: LocalContentColor.current,
        )
    }
}

/**
 * Retrieve a suitable shape for the corner rounding for different button shapes and sizes.
 *
 * @return [Shape] with the chosen corner rounding value.
 */
@Composable
fun ButtonShape.cornerRadius(variant: ButtonSize): Shape = when (this) {
    // Round ignores the size and always uses the half radius, matching the note that round is not
    // affected by variants.
    ButtonShape.Round -> MaterialTheme.shapes.radiusHalf
    // The when is exhaustive over ButtonSize, so a new size fails to compile here until it is
    // given a shape.
    ButtonShape.Square -> when (variant) {
        ButtonSize.Small -> MaterialTheme.shapes.extraSmall
        ButtonSize.Medium -> MaterialTheme.shapes.small
        // Large shares the small shape with Medium, so only Small gets the tighter extra small
        // corners.
        ButtonSize.Large -> MaterialTheme.shapes.small
    }
}
