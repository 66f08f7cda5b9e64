/*
 * Shows a small round outlined info button which, when tapped, opens a dropdown legend with two
 * coloured swatch rows and a disclaimer caption. One remembered Boolean controls whether the menu
 * is open: the button's click sets it true, and the menu's dismiss callback sets it false.
 * DropdownContent lays out the legend and uses the private Cell helper for each coloured row.
 */
package nz.co.fenrevel.mapsearch.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.DropdownMenu
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.mapsearch.R
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGIcon
import nz.norbenex.compose.cells.TGCellCustom
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun MapInformationButton() {
    // Kept across recompositions by remember, so the menu stays open while the composable stays in
    // the tree; false means closed.
    val state = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A 32dp circle with 7dp padding on every side leaves an 18dp square for the icon (32 − 2
        // × 7).
        OutlinedButton(
            modifier = Modifier.size(32.dp),
            border = BorderStroke(0.5.dp, TangramTheme.colors.TGChoiceUnSelected),
            onClick = { state.value = true },
            shape = CircleShape,
            contentPadding = PaddingValues(7.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = TangramTheme.colors.TGBackgroundColor,
                contentColor = FenreVelTheme.propertyColors.iconButtonColor,
            ),
            content = {
                TGIcon(
                    painter = painterResource(id = nz.norbenex.compose.R.drawable.document_info),
                    contentDescription = null
                )
            },
        )

        // The DropdownMenu is placed relative to this Box, which sits below the button in the
        // Column; the offset then moves it 75dp left and 8dp down from there.
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // Tapping outside the menu or pressing back calls onDismissRequest, which resets the
            // shared flag and closes the menu.
            DropdownMenu(
                expanded = state.value,
                onDismissRequest = { state.value = false },
                modifier = Modifier.background(TangramTheme.colors.TGBackgroundColor),
                offset = DpOffset(x = (-75).dp, 8.dp),
                content = { DropdownContent() }
            )
        }
    }
}

@Composable
internal fun DropdownContent() {
    // The fixed 190dp width bounds the menu, so the disclaimer caption wraps inside it rather than
    // widening the popup.
    Column(
        modifier = Modifier.width(190.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each row pairs a localized label with a theme colour, which is shown as a circular
        // swatch.
        Cell(stringResource(R.string.for_sale), TangramTheme.colors.TGPrimary)
        Cell(stringResource(R.string.watchlisted), TangramTheme.colors.TGvalidationWarning)
        TGCaption(
            text = stringResource(R.string.map_search_disclaimer),
            modifier = Modifier.padding(16.dp)
        )
    }
}

@Composable
private fun Cell(text: String, color: Color) {
    // IntrinsicSize.Min sizes the cell to the minimum intrinsic height of its content, which here
    // is the 32dp swatch beside a line of body text.
    TGCellCustom(
        modifier = Modifier.height(IntrinsicSize.Min),
        leadingComposable = {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(color = color),
            )
        },
        compositionLambda = { TGBody(text) })
}
