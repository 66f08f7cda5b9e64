/*
 * Draws a primary button that fills the available width, with a 24dp icon followed by a bold
 * label, both centred vertically in the button's content row. It uses the default button shape,
 * fixed TGButtonProperties padding and no loading state.
 */
package nz.norbenex.compose.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBodyBold

@Composable
fun TGButtonPrimaryWithIcon(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String,
    @DrawableRes iconRes: Int,
    contentDescription: String?,
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
    onClick: () -> Unit,
) {
    // The caller's modifier is applied first. Padding after fillMaxWidth insets the visible button
    // by 16dp on each side and leaves a 12dp gap below it.
    Button(
        onClick = onClick,
        modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
        enabled = enabled,
        interactionSource = interactionSource,
        colors = TGButtonProperties.primaryButtonColors(),
        contentPadding = TGButtonProperties.buttonPadding,
    ) {
        // requiredSize keeps the icon at 24dp even when the incoming constraints are smaller or
        // larger.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = contentDescription,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .requiredSize(24.dp),
        )
        // The 8dp start padding separates the text from the icon. Center alignment affects only
        // lines inside the text's own measured width.
        TGBodyBold(
            text = label,
            modifier = Modifier
                .padding(start = 8.dp)
                .align(Alignment.CenterVertically),
            textAlign = TextAlign.Center,
        )
    }
}
