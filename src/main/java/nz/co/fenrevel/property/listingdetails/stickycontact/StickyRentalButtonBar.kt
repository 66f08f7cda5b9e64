/*
 * Draws the listing's sticky rental action bar as a rounded box that hosts TGButtonsBar. Each
 * button's label comes from its ButtonType's string resource, and a click hands that same
 * ButtonType back through onButtonClick. In dark theme, the bar loses its border and shadow.
 */
package nz.co.fenrevel.property.listingdetails.stickycontact

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.listingdetails.stickycontact.data.RentalStickyBarUiData
import nz.co.fenrevel.property.listingdetails.ui.theme.PropertyTheme
import nz.norbenex.compose.TGButtonsBar

/**
 * Sticky bar showing the primary rental action button and, if present, a secondary one.
 * Border and shadow are dropped in dark theme.
 */
@Composable
fun StickyRentalButtonBar(
    uiData: RentalStickyBarUiData,
    modifier: Modifier = Modifier,
    onButtonClick: (RentalStickyBarUiData.ButtonType) -> Unit,
) {
    PropertyTheme {

        val shape = RoundedCornerShape(8.dp)
        // Both values are zero in dark theme, so the bar sits flat there; light theme gets a 6.dp
        // shadow and a 0.5.dp border.
        val elevationHeight = if (isSystemInDarkTheme()) 0.dp else 6.dp
        val borderWidth = if (isSystemInDarkTheme()) 0.dp else 0.5.dp

        // The caller's modifier comes first, and border and shadow precede clip, so the clip
        // shapes only the background after it.
        Box(
            modifier = modifier
                .border(
                    width = borderWidth,
                    color = PropertyTheme.colors.stickyBorderBackground,
                    shape = shape
                )
                .shadow(
                    elevation = elevationHeight,
                    shape = shape
                )
                .clip(shape = RoundedCornerShape(8.dp))
                .background(PropertyTheme.colors.stickyButtonBackground),
            contentAlignment = Alignment.Center,
        ) {

            // When secondaryType is null, the secondary text is null and its click lambda still
            // goes in, but the ?.let skips onButtonClick.
            TGButtonsBar(
                margins = PaddingValues(8.dp),
                primaryButtonText = stringResource(uiData.primaryType.stringResource()),
                primaryButtonOnClick = { onButtonClick(uiData.primaryType) },
                secondaryButtonText = uiData.secondaryType?.let { stringResource(it.stringResource()) },
                secondaryButtonOnClick = { uiData.secondaryType?.let { onButtonClick(it) } },
            )
        }
    }
}
