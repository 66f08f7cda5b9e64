/*
 * Shows a full-width scrolling list of refine options, one tappable row per option with a divider
 * after it. Tapping a row passes that option to onOptionSelected and then calls onDismissSheet, so
 * the caller applies the choice before the sheet closes.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.watchlist.data.domain.RefineOption
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGDivider

@Composable
fun SortSelectorSheet(
    modifier: Modifier = Modifier,
    options: List<RefineOption>,
    onOptionSelected: (RefineOption) -> Unit,
    onDismissSheet: () -> Unit,
) {
    LazyColumn(modifier = modifier.fillMaxWidth()) {
        // Each entry gets its own row, so an empty list shows nothing and duplicate options appear
        // twice.
        items(options) { option ->
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
                modifier =
                    Modifier.fillMaxWidth().padding(16.dp).clickable { onOptionSelected(option); onDismissSheet() },
            ) {
                TGBody(option.name)
            }
            // The divider sits outside the clickable Row, so it follows every option, the last one
            // included, and tapping it does nothing.
            TGDivider()
        }
    }
}
