/*
 * Re-exports colour tokens declared in this package under lower-case names. Each alias holds the
 * same Color value, so screens can use either spelling and get identical colours.
 */
package nz.norbenex.compose.theme

import androidx.compose.ui.graphics.Color

/*
 * The colour tokens of ColorsKt under the lower-case names that most screens import.
 */
val barbie100: Color = Barbie100
val barbie400: Color = Barbie400
/**
 * Bluffoyster supplies the text, outline, divider and fill roles of TangramColors. For example,
 * bluffoyster900 is light primary text and bluffoyster10 is dark primary text.
 */
val bluffoyster5: Color = Bluffoyster5
val bluffoyster10: Color = Bluffoyster10
val bluffoyster20: Color = Bluffoyster20
val bluffoyster30: Color = Bluffoyster30
val bluffoyster50: Color = Bluffoyster50
val bluffoyster300: Color = Bluffoyster300
val bluffoyster500: Color = Bluffoyster500
val bluffoyster600: Color = Bluffoyster600
val bluffoyster700: Color = Bluffoyster700
val bluffoyster800: Color = Bluffoyster800
val bluffoyster900: Color = Bluffoyster900
val blurple100: Color = Blurple100
val blurple400: Color = Blurple400
/**
 * darkModePrimarySecondaryContentGroup is the dark TGFill, TGCardFill and TGBottomSheetBg, and
 * what contentBackgroundColor returns in dark mode. darkModeSurface is the dark TGSurface.
 */
val darkModePrimarySecondaryContentGroup: Color = DarkModePrimarySecondaryContentGroup
val darkModeSurface: Color = DarkModeSurface
val feijoa5: Color = Feijoa5
val feijoa20: Color = Feijoa20
val feijoa300: Color = Feijoa300
val feijoa400: Color = Feijoa400
val feijoa500: Color = Feijoa500
val feijoa600: Color = Feijoa600
val glacier10: Color = Glacier10
val hokeypokey20: Color = Hokeypokey20
val hokeypokey200: Color = Hokeypokey200
val hokeypokey300: Color = Hokeypokey300
val hokeypokey600: Color = Hokeypokey600
val hokeypokey700: Color = Hokeypokey700
val jaffa300: Color = Jaffa300
val jaffa500: Color = Jaffa500
/**
 * lightModeSecondaryContentGroup is what contentBackgroundColor returns in light mode.
 */
val lightModeSecondaryContentGroup: Color = LightModeSecondaryContentGroup
val paua200: Color = Paua200
val pohutukawa20: Color = Pohutukawa20
/**
 * pohutukawa300 and pohutukawa700 are TGDanger in the dark and light palettes.
 */
val pohutukawa300: Color = Pohutukawa300
val pohutukawa400: Color = Pohutukawa400
val pohutukawa700: Color = Pohutukawa700
val silverfern10: Color = Silverfern10
val silverfern20: Color = Silverfern20
val silverfern100: Color = Silverfern100
val silverfern300: Color = Silverfern300
val silverfern700: Color = Silverfern700
val silverfern800: Color = Silverfern800
val silverfern900: Color = Silverfern900
/**
 * tasman400 and tasman600 are the version 1 TGPrimary of the dark and light palettes.
 */
val tasman400: Color = Tasman400
val tasman500: Color = Tasman500
val tasman600: Color = Tasman600
