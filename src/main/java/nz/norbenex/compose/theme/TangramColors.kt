/*
 * Defines the colour roles every Tangram component reads, and the light and dark base palettes
 * built from the named tokens. TangramTheme picks a base palette by mode and passes it through
 * forVersion. forVersion returns version 1 unchanged, or a version 2 copy with a few roles
 * replaced, and that result is what LocalTangramColors provides. The class is immutable and
 * compared by value, so a palette changes only by copying it.
 */
package nz.norbenex.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The colour roles of the Tangram design system. One palette per mode and [TangramVersion]; the
 * screens read them through TangramTheme.colors or LocalTangramColors.
 */
@Immutable
data class TangramColors(
    val isDark: Boolean,
    val TGPrimary: Color,
    val TGPrimaryButtonActive: Color,
    val TGPrimaryButtonText: Color,
    val TGPrimaryButtonBgDisabled: Color,
    val TGPrimaryButtonTextDisabled: Color,
    val TGDefaultButtonTextDisabled: Color,
    val TGtextPrimary: Color,
    val TGtextPrimarySolid: Color,
    val TGtextSecondary: Color,
    val TGtextDisabled: Color,
    val TGSurface: Color,
    val TGBackgroundColor: Color,
    val TGFill: Color,
    val TGCardFill: Color,
    val TGBottomSheetBg: Color,
    val TGDarkOnLight: Color,
    val TGDanger: Color,
    val TGDisabled: Color,
    val TGvalidationSuccess: Color,
    val TGvalidationFail: Color,
    val TGvalidationWarning: Color,
    val TGvalidationWarningActive: Color,
    val TGoutline: Color,
    val TGdivider: Color,
    val TGTabColour: Color,
    val TGFlagText: Color,
    val TGFlagBackground: Color,
    val TGChoiceUnSelected: Color,
    val TGAvatarForeground: List<Color>,
    val TGAvatarBackground: List<Color>,
)

/**
 * Light base palette, which is also the default of LocalTangramColors outside any theme. Text,
 * outline, divider and fill roles come from Bluffoyster, and primary and tab from Tasman600.
 */
internal val tangramLightColors = TangramColors(
    isDark = false,
    TGPrimary = Tasman600,
    TGPrimaryButtonActive = Tasman800,
    TGPrimaryButtonText = Color.White,
    TGPrimaryButtonBgDisabled = Bluffoyster30,
    TGPrimaryButtonTextDisabled = Bluffoyster300,
    TGDefaultButtonTextDisabled = Bluffoyster300,
    TGtextPrimary = Bluffoyster900,
    TGtextPrimarySolid = Bluffoyster900,
    TGtextSecondary = Bluffoyster600,
    TGtextDisabled = Bluffoyster300,
    TGSurface = Color.White,
    TGBackgroundColor = Bluffoyster10,
    TGFill = Bluffoyster10,
    TGCardFill = Color.White,
    TGBottomSheetBg = Color.White,
    TGDarkOnLight = Bluffoyster900,
    TGDanger = Pohutukawa700,
    TGDisabled = Bluffoyster30,
    TGvalidationSuccess = Feijoa600,
    TGvalidationFail = Pohutukawa700,
    TGvalidationWarning = Hokeypokey20,
    TGvalidationWarningActive = Hokeypokey700,
    TGoutline = Bluffoyster30,
    TGdivider = Bluffoyster20,
    TGTabColour = Tasman600,
    TGFlagText = Tasman800,
    TGFlagBackground = Tasman10,
    TGChoiceUnSelected = Bluffoyster300,
    TGAvatarForeground = listOf(Tasman800, Feijoa800, Hokeypokey900, Barbie800, Hebe500, Jaffa800),
    TGAvatarBackground = listOf(Tasman20, Feijoa30, Hokeypokey30, Barbie100, Blurple20, Jaffa30),
)

/**
 * Dark base palette. Its TGAvatarForeground is the light TGAvatarBackground list and the other way
 * round. Keeping both six-entry lists in the same order therefore keeps each avatar's two colours
 * together across modes, only swapped. TGPrimaryButtonText stays white in both palettes.
 */
internal val tangramDarkColors = TangramColors(
    isDark = true,
    TGPrimary = Tasman400,
    TGPrimaryButtonActive = Tasman500,
    TGPrimaryButtonText = Color.White,
    TGPrimaryButtonBgDisabled = Bluffoyster700,
    TGPrimaryButtonTextDisabled = Bluffoyster400,
    TGDefaultButtonTextDisabled = Bluffoyster400,
    TGtextPrimary = Bluffoyster10,
    TGtextPrimarySolid = Color.White,
    TGtextSecondary = Bluffoyster100,
    TGtextDisabled = Bluffoyster500,
    TGSurface = DarkModeSurface,
    TGBackgroundColor = Color.Black,
    TGFill = DarkModePrimarySecondaryContentGroup,
    TGCardFill = DarkModePrimarySecondaryContentGroup,
    TGBottomSheetBg = DarkModePrimarySecondaryContentGroup,
    TGDarkOnLight = Bluffoyster10,
    TGDanger = Pohutukawa300,
    TGDisabled = Bluffoyster700,
    TGvalidationSuccess = Feijoa400,
    TGvalidationFail = Pohutukawa300,
    TGvalidationWarning = Hokeypokey900,
    TGvalidationWarningActive = Hokeypokey300,
    TGoutline = Bluffoyster700,
    TGdivider = Bluffoyster800,
    TGTabColour = Tasman400,
    TGFlagText = Tasman30,
    TGFlagBackground = Tasman900,
    TGChoiceUnSelected = Bluffoyster400,
    TGAvatarForeground = listOf(Tasman20, Feijoa30, Hokeypokey30, Barbie100, Blurple20, Jaffa30),
    TGAvatarBackground = listOf(Tasman800, Feijoa800, Hokeypokey900, Barbie800, Hebe500, Jaffa800),
)

/**
 * Version 2 keeps the roles of version 1 and moves the surfaces onto the warm greys.
 */
internal fun TangramColors.forVersion(version: TangramVersion): TangramColors = when (version) {
    // Version 1 is the base palette itself, and no copy is made.
    TangramVersion.V1 -> this
    // Dark version 2 changes three roles and keeps the rest. Primary and tab become Bluffoyster10,
    // the same colour as the dark TGtextPrimary, and the fill becomes Bluffoyster800.
    TangramVersion.V2 -> if (isDark) {
        copy(TGPrimary = Bluffoyster10, TGTabColour = Bluffoyster10, TGFill = Bluffoyster800)
    } else {
        // Light version 2 sets primary and tab to Bluffoyster900, matching the light
        // TGtextPrimary. Surface and background both become Bluffoyster5 and fill becomes
        // Bluffoyster20, while TGCardFill and TGBottomSheetBg stay white.
        copy(
            TGPrimary = Bluffoyster900,
            TGTabColour = Bluffoyster900,
            TGSurface = Bluffoyster5,
            TGFill = Bluffoyster20,
            TGBackgroundColor = Bluffoyster5,
        )
    }
}
