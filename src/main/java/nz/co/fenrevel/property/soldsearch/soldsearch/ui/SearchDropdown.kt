/*
 * Draws a pill-shaped refinement chip with a label and a drop-down arrow that turns to point up
 * while expanded. The selected flag picks the background, the label weight and colour, and the
 * arrow tint. It is also exposed to accessibility as an on/off toggle state, while expanded only
 * drives the arrow animation. A tap anywhere on the row calls onClick, and the caller holds and
 * updates both flags.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.theme.SoldSearchTheme
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.silverfern10

/**
 * Dropdown button for refinements
 *
 * @param selected Whether the drop down is "active" in any way
 * @param expanded Whether the drop down is currently expanded or not
 * @param modifier Modifier for Box
 * @param elevation Shadow elevation of the dropdown
 * @param contentDescription Content description for arrow icon
 * @param text Text to show in dropdown
 * @param onClick callback to call when is clicked
 */
@Composable
fun SearchDropdown(
    selected: Boolean,
    expanded: Boolean,
    modifier: Modifier = Modifier,
    elevation: Dp = 12.dp,
    contentDescription: String?,
    text: String,
    onClick: () -> Unit,
) {
    // The angle animates toward 0 or 180 degrees whenever expanded changes, so the arrow flips
    // smoothly rather than jumping; the icon applies it through Modifier.rotate.
    val rotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        label = "arrow_rotation"
    )

    // The shadow and background use the same 50 percent corner shape, which rounds the ends fully
    // into a pill at any height.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier.shadow(
            elevation,
            shape = RoundedCornerShape(50),
        ).background(
            color = if (selected) {
                SoldSearchTheme.colors.refinementChipBackgroundSelected
            } else SoldSearchTheme.colors.refinementChipBackground,
            shape = RoundedCornerShape(50),
        )
    ) {
        // Clip comes before clickable so the ripple stays inside the pill, and the padding comes
        // after it so the padded area is also tappable.
        Row(
            modifier = Modifier
                .semantics(mergeDescendants = true) {
                    // Merging descendants lets screen readers announce the label and icon as one
                    // node with this on or off state.
                    if (selected) {
                        toggleableState = ToggleableState.On
                    } else {
                        toggleableState = ToggleableState.Off
                    }
                }
                .clip(RoundedCornerShape(50))
                .clickable { onClick() }
                .padding(start = 12.dp, end = 2.dp)
                .padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A selected chip uses bold white text against its selected background; an unselected
            // chip uses the theme's primary text colour.
            if (selected) {
                TGBodyCompactBold(
                    text = text,
                    color = Color.White,
                )
            } else {
                TGBodyCompact(
                    text = text,
                    color = TangramTheme.colors.TGtextPrimary
                )
            }
            // The tint follows the same selected rule as the label.
            TGIcon(
                imageVector = Icons.Default.ArrowDropDown,
                contentDescription = contentDescription,
                tint = if (selected) {
                    silverfern10
                } else {
                    TangramTheme.colors.TGtextPrimary
                },
                modifier = Modifier.rotate(rotation)
            )
        }
    }
}
