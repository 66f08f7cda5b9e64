/*
 * Renders a fixed-size rounded square whose fill, outline and check icon all switch on the single
 * selected flag, with colours taken from the theme. It has no click handling, so callers own the
 * selection state and any toggling.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view.collectioncards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.watchlist.ui.theme.WatchlistTheme
import nz.norbenex.compose.icons.TGIcon

/**
 * A simple checkbox indicator showing selection state.
 * - Selected: checkbox-filled background with a white check icon.
 * - Unselected: drop-down background with a checkbox-empty colored border.
 */
@Composable
fun SelectionCheckbox(
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    // The test tag changes with the state so UI tests can assert it. Background precedes border in
    // the chain, so the 2dp outline is drawn over the fill. Both share the 4dp shape, so their
    // corners line up.
    Box(
        modifier = modifier
            .size(24.dp)
            .testTag(if (selected) "checkbox_selected" else "checkbox_not_selected")
            .background(
                color = if (selected) WatchlistTheme.colors.checkboxFilled else WatchlistTheme.colors.dropDownBackground,
                shape = RoundedCornerShape(4.dp)
            )
            .border(
                width = if (selected) 0.dp else 2.dp,
                color = if (selected) Color.Transparent else WatchlistTheme.colors.checkboxEmpty,
                shape = RoundedCornerShape(4.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        // The 16dp check sits centred in the 24dp box, leaving 4dp on each side; when unselected
        // the box has no child at all.
        if (selected) {
            TGIcon(
                imageVector = Icons.Default.Check,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Color.White
            )
        }
    }
}
