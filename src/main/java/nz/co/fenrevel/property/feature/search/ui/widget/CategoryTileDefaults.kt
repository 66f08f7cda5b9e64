/*
 * Holds the fixed sizes, shape and theme-based colours shared by every category tile, with each
 * colour chosen by whether the tile is selected.
 */
package nz.co.fenrevel.property.feature.search.ui.widget

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.feature.search.ui.theme.PropertyTheme
import nz.co.fenrevel.property.feature.search.ui.theme.colors.tileBorderColour
import nz.co.fenrevel.property.feature.search.ui.theme.colors.tileColour

internal object CategoryTileDefaults {
    val minHeight = 80.dp

    /**
     * This value is not applied as a modifier. The tile subtracts twice internalPadding from it to
     * set the content width, so 96 - 2 × 8 gives 80dp.
     */
    val minWidth = 96.dp

    val internalPadding = 8.dp

    val shape = RoundedCornerShape(4.dp)

    val iconSize = 24.dp

    @Composable
    fun border(selected: Boolean): BorderStroke? =
        when (selected) {
            // Selected tiles drop the outline and are marked by their fill colour instead.
            // Unselected tiles get a 1dp border on the background colour.
            true -> null
            false -> BorderStroke(1.dp, PropertyTheme.colors.tileBorderColour)
        }

    @Composable
    fun colour(selected: Boolean) = when (selected) {
        true -> PropertyTheme.colors.tileColour
        false -> PropertyTheme.colors.background
    }

    @Composable
    fun iconTint(selected: Boolean) = when (selected) {
        false -> PropertyTheme.colors.primary
        true -> PropertyTheme.colors.onPrimary
    }

    @Composable
    fun textColour(selected: Boolean): Color = when (selected) {
        false -> PropertyTheme.colors.onBackground
        true -> PropertyTheme.colors.onPrimary
    }
}
