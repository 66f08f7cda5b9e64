/*
 * Draws an elevated, pill-shaped button labelled with the search-this-area string, which calls
 * onClick when tapped. A preview shows it on a solid backdrop. Border and background colours
 * follow the system dark-theme setting rather than any app-level theme choice.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.soldsearch.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.buttons.TGButtonColor
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster10
import nz.norbenex.compose.theme.bluffoyster900

@Composable
fun MapReloadPrompt(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The 1dp outline uses bluffoyster900 in system dark mode and the theme divider colour
    // otherwise.
    val border = BorderStroke(
            width = 1.dp,
            color = if (isSystemInDarkTheme()) bluffoyster900 else TangramTheme.colors.TGdivider
    )

    // Fifty percent of the shorter side on every corner turns both ends into full semicircles,
    // whatever the button's width.
    val shape = RoundedCornerShape(50)

    val buttonPadding = PaddingValues(
            horizontal = 24.dp,
            vertical = 16.dp
    )

    // The enabled background switches with dark mode, the disabled background takes the primary
    // colour, and both border colours in this set are transparent.
    val colors = TGButtonColor(
            background = if (isSystemInDarkTheme()) Color(0xFF23282F) else bluffoyster10,
            backgroundDisabled = TangramTheme.colors.TGPrimary,
            borderPrimary = Color.Transparent,
            borderDisabled = Color.Transparent,
    )

    // Elevation falls from 16dp to 8dp while pressed, so the button appears to sink when touched.
    Button(
            onClick = onClick,
            modifier = modifier,
            elevation = ButtonDefaults.elevation(
                    defaultElevation = 16.dp,
                    pressedElevation = 8.dp
            ),
            shape = shape,
            border = border,
            contentPadding = buttonPadding,
            colors = colors
    ) {
        // Button content is laid out in a row, so this align centres the label vertically within
        // it.
        TGBodyBold(
                text = stringResource(id = R.string.search_this_area),
                textColor = TangramTheme.colors.TGtextPrimary,
                textAlign = TextAlign.Center,
                modifier = Modifier.align(Alignment.CenterVertically)
        )
    }
}

@Preview
@Composable
private fun MapReloadPromptPreview() {
    // Places the prompt at the top start of a solid brown box so it can be seen against a
    // contrasting colour.
    Box(
            modifier = Modifier.background(Color(0xFF886644)),
            contentAlignment = Alignment.TopStart
    ) {
        MapReloadPrompt(onClick = {})
    }
}
