/*
 * Draws a horizontally scrolling row of category tiles, one per Category entry, and reports taps
 * through a callback without holding any selection state itself. The caller owns the selected
 * category and must pass the new one back in for the highlight to move. Each tile reads its sizes,
 * shape and selected or unselected colours from CategoryTileDefaults.
 */
package nz.co.fenrevel.property.feature.search.ui.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nz.co.fenrevel.property.feature.search.ui.theme.PropertyTheme
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun CategoryCarousel(
    selectedCategory: Category,
    onCategoryClick: (Category) -> Unit,
) {
    // Selection is shown only by tile colours and border, so the divider and indicator are left
    // empty; the ordinal still lets the row scroll the selected tile into view.
    ScrollableTabRow(
        selectedTabIndex = selectedCategory.ordinal,
        backgroundColor = PropertyTheme.colors.background,
        edgePadding = 10.dp,
        divider = {},
        indicator = {},
    ) {
        Category.entries.forEach { tabCategory ->
            CategoryTile(tabCategory, tabCategory == selectedCategory, onCategoryClick)
        }
    }
}

@Composable
private fun CategoryTile(
    category: Category,
    selected: Boolean,
    onCategoryClick: (Category) -> Unit,
) {
    // Merging descendants makes the icon and label one accessibility node, so the tile is
    // announced by its label text.
    Surface(
        modifier = Modifier
            .padding(horizontal = 6.dp, vertical = 12.dp)
            .defaultMinSize(minHeight = CategoryTileDefaults.minHeight)
            .semantics(mergeDescendants = true) {
            },
        shape = CategoryTileDefaults.shape,
        color = CategoryTileDefaults.colour(selected),
        border = CategoryTileDefaults.border(selected),
    ) {
        // The click handler sits on the column inside the surface, so the padding between tiles
        // does not respond to taps.
        Column(
            modifier = Modifier
                .clickable { onCategoryClick(category) }
                .height(IntrinsicSize.Min)
                .padding(CategoryTileDefaults.internalPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // There is no content description because the label text in the merged node already
            // names the tile.
            Icon(
                painter = painterResource(category.icon),
                contentDescription = null,
                modifier = Modifier.size(CategoryTileDefaults.iconSize),
                tint = CategoryTileDefaults.iconTint(selected),
            )
            // Gives every tile the same content width.
            Spacer(Modifier
                .height(4.dp)
                .width(CategoryTileDefaults.minWidth - CategoryTileDefaults.internalPadding * 2)
            )
            // The spacer fixes the content width at 96dp minus 2 × 8dp padding, which is 80dp.
            // Longer labels wrap within that width and are cut off after two lines.
            Text(
                text = stringResource(category.displayName),
                color = CategoryTileDefaults.textColour(selected),
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = TangramTheme.typography.caption.copy(fontSize = 14.sp)
            )
        }
    }
}
