/*
 * Gives the info box composable its public defaults and forwards every argument unchanged to
 * TGInfoBoxImpl.
 */
package nz.norbenex.compose.infoBox

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TGInfoBox(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onToggle: (isExpanded: Boolean) -> Unit = {},
    types: InfoBoxTypes? = InfoBoxTypes.TYPE_NORMAL,
    title: String? = "",
    subtitle: String? = "",
    description: String? = "",
    buttonText: String? = "",
    expanded: Boolean = false,
    enabled: Boolean = true,
    content: (@Composable () -> Unit)? = null,
    iconRes: Int? = null,
) {
    // Arguments are positional, so their order must match TGInfoBoxImpl's parameters; the adjacent
    // String? texts could be swapped without a compile error.
    TGInfoBoxImpl(
        modifier,
        title,
        subtitle,
        description,
        iconRes,
        buttonText,
        expanded,
        types,
        onClick,
        onToggle,
        content,
        enabled
    )
}
