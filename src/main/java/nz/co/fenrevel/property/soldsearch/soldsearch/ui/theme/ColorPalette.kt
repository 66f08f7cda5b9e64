/*
 * Holds the four colours used for sold-search refinement chips and the appraisal arrow and border.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.theme

import androidx.compose.ui.graphics.Color

class ColorPalette(
    val refinementChipBackground: Color,
    val refinementChipBackgroundSelected: Color,
    val appraisalArrowColor: Color,
    val appraisalBorder: Color,
)
