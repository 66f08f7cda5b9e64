/*
 * Holds the resolved point-of-interest styling and entry point that POITheme provides to its
 * content.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view.theme

import androidx.compose.ui.graphics.Color
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIEntryPoint
import nz.norbenex.compose.buttons.TGButtonColor
import nz.norbenex.compose.chips.TGChipProperties
import nz.norbenex.compose.choices.TGRadioColors

/**
 * Built per composition by POIThemeContent; entryPoint is never null here.
 */
data class POIThemeProperties(
    val buttonColors: TGButtonColor,
    val radioButtonColors: TGRadioColors,
    val chipProperties: TGChipProperties,
    val contentBackgroundColor: Color,
    val entryPoint: POIEntryPoint
)
