/*
 * Sets up the Tangram theme: its typeface and text styles, card and icon defaults, layout sizes,
 * and the TangramTheme composable that provides a palette to the content. The composable chooses
 * the base palette by mode and applies the version. It then derives Material 2 colours and a
 * Material 3 colour scheme from the same roles, so Material components match Tangram ones.
 * Components read the values back through the TangramTheme object, whose getters look up the
 * composition locals.
 */
package nz.norbenex.compose.theme

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nz.norbenex.R
import nz.norbenex.compose.theme.color.LocalTangramColors

/** The generations of the Tangram design system; the screens pick one per theme. */
enum class TangramVersion { V1, V2 }

/** Tangram's typeface. */
val fontFamily: FontFamily = FontFamily(
    Font(R.font.story_sans_light, FontWeight.Light),
    Font(R.font.story_sans_regular, FontWeight.Normal),
    Font(R.font.story_sans_medium, FontWeight.Medium),
    Font(R.font.story_sans_bold, FontWeight.Bold),
)

/**
 * Builds a style in the Tangram typeface with sizes in sp, so text follows the user's font scale.
 * For example, style(15, 22) is 15 sp text on 22 sp lines at Normal weight.
 */
private fun style(size: Int, lineHeight: Int, weight: FontWeight = FontWeight.Normal) =
    TextStyle(fontFamily = fontFamily, fontWeight = weight, fontSize = size.sp, lineHeight = lineHeight.sp)

/** The text styles of the TG text components, largest first. */
@Immutable
data class TangramTypography(
    val header1: TextStyle = style(24, 30, FontWeight.Bold),
    val header2: TextStyle = style(20, 26, FontWeight.Bold),
    val header3: TextStyle = style(17, 22, FontWeight.Bold),
    val body: TextStyle = style(15, 22),
    val bodyBold: TextStyle = style(15, 22, FontWeight.Medium),
    val bodyCompact: TextStyle = style(13, 18),
    val bodyCompactBold: TextStyle = style(13, 18, FontWeight.Medium),
    val caption: TextStyle = style(12, 16),
    val captionBold: TextStyle = style(12, 16, FontWeight.Medium),
)

/** Elevation, corner radius and border that cards share. */
@Immutable
data class TangramCardProperties(
    val elevation: Dp = 2.dp,
    val cornerRadius: Dp = 8.dp,
    val contentRadius: Dp = 4.dp,
    val borderStroke: BorderStroke? = null,
)

/** Icons that components take from the theme. */
@Immutable
data class TangramIcons(@DrawableRes val TGWarning: Int = R.drawable.tg_warning)

/** Spacing and radius of layouts built from Tangram components. */
object TGLayoutSize {
    // These are fixed sizes, not theme values, so they do not change with mode or version.
    val paddingLarge: Dp = 16.dp
    val paddingXLarge: Dp = 24.dp
    val primaryRadius: Dp = 8.dp
}

/**
 * These are static locals, so providing a new value recomposes the whole content rather than only
 * its readers. TangramTheme provides none of these three, so under it they hold the default
 * instances unless a caller provides others.
 */
internal val LocalTangramTypography = staticCompositionLocalOf { TangramTypography() }
internal val LocalTangramCardProperties = staticCompositionLocalOf { TangramCardProperties() }
internal val LocalTangramIcons = staticCompositionLocalOf { TangramIcons() }

/**
 * Provides the Tangram palette of [version] (tangramVersion wins when given) for the current mode,
 * its typography, card properties and icons, and matching Material colours for Material components.
 */
@Composable
fun TangramTheme(
    version: TangramVersion = TangramVersion.V1,
    tangramVersion: TangramVersion? = null,
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // tangramVersion, when not null, overrides version. Example: darkTheme true, version V1 and
    // tangramVersion V2 give the dark palette with V2 roles, so TGPrimary is Bluffoyster10.
    val colors = (if (darkTheme) tangramDarkColors else tangramLightColors).forVersion(tangramVersion ?: version)
    // Material 2 colours are mapped from Tangram roles. Secondary reuses the primary colour, and
    // slots not named keep the defaults of darkColors or lightColors.
    val materialColors = if (darkTheme) {
        darkColors(
            primary = colors.TGPrimary, primaryVariant = colors.TGPrimaryButtonActive, secondary = colors.TGPrimary,
            background = colors.TGBackgroundColor, surface = colors.TGSurface, error = colors.TGDanger,
            onPrimary = colors.TGPrimaryButtonText, onBackground = colors.TGtextPrimary, onSurface = colors.TGtextPrimary,
        )
    } else {
        lightColors(
            primary = colors.TGPrimary, primaryVariant = colors.TGPrimaryButtonActive, secondary = colors.TGPrimary,
            background = colors.TGBackgroundColor, surface = colors.TGSurface, error = colors.TGDanger,
            onPrimary = colors.TGPrimaryButtonText, onBackground = colors.TGtextPrimary, onSurface = colors.TGtextPrimary,
        )
    }
    // The same mapping for Material 3, plus the outline. Material 3 gets no typography here, so
    // its text styles keep the library defaults.
    val colorScheme = if (darkTheme) {
        darkColorScheme(
            primary = colors.TGPrimary, background = colors.TGBackgroundColor, surface = colors.TGSurface,
            error = colors.TGDanger, onPrimary = colors.TGPrimaryButtonText, onBackground = colors.TGtextPrimary,
            onSurface = colors.TGtextPrimary, outline = colors.TGoutline,
        )
    } else {
        lightColorScheme(
            primary = colors.TGPrimary, background = colors.TGBackgroundColor, surface = colors.TGSurface,
            error = colors.TGDanger, onPrimary = colors.TGPrimaryButtonText, onBackground = colors.TGtextPrimary,
            onSurface = colors.TGtextPrimary, outline = colors.TGoutline,
        )
    }
    // The nesting order is: the Tangram palette outermost, then the Material 2 theme with the
    // Tangram typeface as its default font, then Material 3. The content-colour locals sit
    // innermost, so the content sees TGtextPrimary as its default text and icon colour in both
    // libraries.
    CompositionLocalProvider(LocalTangramColors provides colors) {
        MaterialTheme(colors = materialColors, typography = Typography(defaultFontFamily = fontFamily)) {
            androidx.compose.material3.MaterialTheme(colorScheme = colorScheme) {
                CompositionLocalProvider(
                    androidx.compose.material.LocalContentColor provides colors.TGtextPrimary,
                    androidx.compose.material3.LocalContentColor provides colors.TGtextPrimary,
                ) {
                    content()
                }
            }
        }
    }
}

/** The values of the nearest TangramTheme. */
object TangramTheme {
    /**
     * Each getter reads the nearest provided value at the call site, so it must be called from
     * composition. Outside any TangramTheme, colors gives the light version 1 palette.
     */
    val colors: TangramColors
        @Composable @ReadOnlyComposable get() = LocalTangramColors.current
    val typography: TangramTypography
        @Composable @ReadOnlyComposable get() = LocalTangramTypography.current
    val cardProperties: TangramCardProperties
        @Composable @ReadOnlyComposable get() = LocalTangramCardProperties.current
    val icons: TangramIcons
        @Composable @ReadOnlyComposable get() = LocalTangramIcons.current
}
