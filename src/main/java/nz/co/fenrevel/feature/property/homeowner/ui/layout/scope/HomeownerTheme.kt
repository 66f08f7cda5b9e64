/*
 * Supplies the colour roles used by homeowner screens through one interface with a light and a
 * dark implementation nested in its companion object. Each implementation mixes literal ARGB
 * values with named colours from the shared palette, so a role can look quite different between
 * modes while keeping the same name.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.layout.scope

import androidx.compose.ui.graphics.Color
import nz.norbenex.compose.theme.barbie100
import nz.norbenex.compose.theme.barbie400
import nz.norbenex.compose.theme.bluffoyster20
import nz.norbenex.compose.theme.bluffoyster900
import nz.norbenex.compose.theme.blurple100
import nz.norbenex.compose.theme.blurple400
import nz.norbenex.compose.theme.feijoa400
import nz.norbenex.compose.theme.feijoa600
import nz.norbenex.compose.theme.silverfern10

/**
 * Every implementation must provide all nine role colours, because none has a default value here.
 */
interface HomeownerTheme {
    val background: Color
    val cardsBackground: Color
    val headerBackground: Color
    val headerPriceColor: Color
    val metricsBackgroundColor: Color
    val mapSectionLayoutColor: Color
    val beneficialTrendColor: Color
    val detrimentalTrendColor: Color
    val neutralTrendColor: Color

    companion object {
        class LightHomeownerTheme : HomeownerTheme {
            override val background: Color = Color(0xFFFAF9F8)
            override val cardsBackground: Color = Color(0xFFF4F2EF)
            /**
             * In the light theme the header uses the same colour as the cards, so the two surfaces
             * blend.
             */
            override val headerBackground: Color = Color(0xFFF4F2EF)
            override val headerPriceColor: Color = blurple400
            override val metricsBackgroundColor: Color = bluffoyster20
            /**
             * The map section colour is the same literal in both themes.
             */
            override val mapSectionLayoutColor: Color = Color(0xFF7C7D5C)
            override val beneficialTrendColor: Color = feijoa600
            override val detrimentalTrendColor: Color = barbie400
            /**
             * This is the palette colour at 64% alpha, so what shows through from behind changes
             * its final shade.
             */
            override val neutralTrendColor: Color = bluffoyster900.copy(alpha = 0.64f)
        }

        class DarkHomeownerTheme : HomeownerTheme {
            override val background: Color = Color(0xFF151515)
            override val cardsBackground: Color = Color(0xFF1D1D1D)
            /**
             * In the dark theme the header also matches the cards, while metrics get their own
             * slightly different dark grey.
             */
            override val headerBackground: Color = Color(0xFF1D1D1D)
            override val headerPriceColor: Color = blurple100
            override val metricsBackgroundColor: Color = Color(0xFF1F1F1F)
            override val mapSectionLayoutColor: Color = Color(0xFF7C7D5C)
            override val beneficialTrendColor: Color = feijoa400
            override val detrimentalTrendColor: Color = barbie100
            override val neutralTrendColor: Color = silverfern10
        }
    }
}
