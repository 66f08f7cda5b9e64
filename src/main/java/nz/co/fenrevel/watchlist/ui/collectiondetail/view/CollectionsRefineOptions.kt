/*
 * Renders a horizontally scrolling row of refinement chips for a collection: an optional vertical
 * chip, then one chip per filter option. Each chip's selected state is derived from queryParams,
 * and taps are only reported upward through the callbacks. The row therefore holds no state of its
 * own apart from its scroll position.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.watchlist.data.domain.RefineOption
import nz.co.fenrevel.watchlist.data.network.model.CollectionQueryParams
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.Vertical
import nz.norbenex.compose.chips.TGChip
import nz.norbenex.compose.util.modifyIf

@Composable
fun CollectionsRefineOptions(
    modifier: Modifier = Modifier,
    queryParams: CollectionQueryParams,
    showVerticalChip: Boolean,
    filterOptions: List<RefineOption>,
    onVerticalChipTapped: () -> Unit,
    onRefinementTapped: (String) -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The vertical chip counts as selected whenever any vertical other than Vertical.ALL is in
        // the query params. A tap is only forwarded, so the caller decides what happens next.
        if (showVerticalChip) {
            TGChip(
                text = Vertical.getFilterChipText(queryParams.vertical, LocalContext.current),
                selected = queryParams.vertical != Vertical.ALL,
                showDropdownIcon = true,
                onClick = onVerticalChipTapped,
                modifier = Modifier.padding(start = 16.dp)
            )
        }
        // A chip is selected when its value equals queryParams.filterOption. Tapping passes that
        // value, not the display name, to onRefinementTapped.
        filterOptions.forEachIndexed { index, option ->
            TGChip(
                text = option.name,
                selected = queryParams.filterOption == option.value,
                onClick = { onRefinementTapped(option.value) },
                // Only the first chip gets leading padding when there is no vertical chip before it
                modifier = Modifier.modifyIf(index == 0 && !showVerticalChip) {
                    padding(start = 16.dp)
                }
            )
        }
        // The spacer has no size of its own, so its 4dp padding on each side makes it 8dp wide.
        // Together with the 8dp row gap before it, the last chip ends 16dp from the scroll end,
        // matching the 16dp start inset.
        Spacer(modifier = Modifier.padding(4.dp))
    }
}
