/*
 * Builds the Tangram chip: a pill-shaped clickable Surface with an optional icon, one line of text
 * and an optional drop-down arrow. TGChipProperties returns the caller's TGChipColors when
 * constructed with them, and otherwise a set based on the theme. The selected flag picks the
 * background, outline and text colour from that set. The caller owns both click handling and the
 * selection state.
 */
package nz.norbenex.compose.chips

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.theme.TangramTheme

/**
 * Colours of a chip: the chip's background when selected and unselected, its outline when
 * selected (containerColor) and its text.
 */
@Immutable
data class TGChipColors(
    val containerColor: Color,
    val selectedContainerColor: Color,
    val unselectedContainerColor: Color,
    val selectedContentColor: Color,
    val unselectedContentColor: Color,
)

/** Chip properties; without given colours the theme's. */
@Immutable
class TGChipProperties(chipColors: TGChipColors? = null) {
    /**
     * Null stands for the theme colours. Those are resolved in chipColors, because the theme can
     * be read only during composition.
     */
    private val colors = chipColors

    @Composable
    fun chipColors(): TGChipColors = colors ?: TGChipColors(
        containerColor = TangramTheme.colors.TGPrimary,
        selectedContainerColor = TangramTheme.colors.TGFlagBackground,
        unselectedContainerColor = TangramTheme.colors.TGSurface,
        selectedContentColor = TangramTheme.colors.TGPrimary,
        unselectedContentColor = TangramTheme.colors.TGtextPrimary,
    )
}

/**
 * A chip showing text (label is another name of it) after an optional icon, with a drop-down
 * arrow when showDropdownIcon; selected chips are outlined and tinted.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TGChip(
    modifier: Modifier = Modifier,
    text: String? = null,
    label: String? = null,
    selected: Boolean = false,
    showDropdownIcon: Boolean = false,
    @DrawableRes icon: Int? = null,
    onClick: () -> Unit,
) {
    // TGChipProperties is built here with no argument, so the chip always uses the theme colour
    // set.
    val colors = TGChipProperties().chipColors()
    val contentColor = if (selected) colors.selectedContentColor else colors.unselectedContentColor
    // RoundedCornerShape(50) is a percentage, which gives fully rounded ends at any chip height.
    // The 8 dp end padding is applied through the Surface's modifier, outside its shape and click
    // area, and spaces out chips placed side by side. Selected chips are outlined in
    // containerColor and unselected ones in the theme outline.
    Surface(
        onClick = onClick,
        modifier = modifier.padding(end = 8.dp),
        shape = RoundedCornerShape(50),
        color = if (selected) colors.selectedContainerColor else colors.unselectedContainerColor,
        contentColor = contentColor,
        border = BorderStroke(1.dp, if (selected) colors.containerColor else TangramTheme.colors.TGoutline),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // The icon, text and arrow share contentColor, so selecting a chip retints all three
            // together.
            icon?.let { Icon(painterResource(it), null, Modifier.size(16.dp), tint = contentColor) }
            // text wins over label, and with neither set the chip shows an empty string. A single
            // line keeps the pill one line high.
            TGBodyCompactBold(text ?: label.orEmpty(), color = contentColor, maxLines = 1)
            if (showDropdownIcon) Icon(Icons.Default.ArrowDropDown, null, Modifier.size(16.dp), tint = contentColor)
        }
    }
}
