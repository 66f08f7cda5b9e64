/*
 * Builds a Compose theme for the point-of-interest views and exposes it through
 * LocalPOIProperties. POITheme opens TangramTheme and then calls POIThemeContent. POIThemeContent
 * asks three private builders for button, chip and radio colors, each keyed on the entry point. It
 * packs them into a POIThemeProperties value and provides that to its content. Only the LDP entry
 * point gets its own colors, which swap with system dark mode. All other entry points, null
 * included, use theme or library defaults.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view.theme

import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.appcompat.R
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIEntryPoint
import nz.norbenex.compose.buttons.TGButtonColor
import nz.norbenex.compose.chips.TGChipProperties
import nz.norbenex.compose.choices.TGRadioButtonProperties
import nz.norbenex.compose.choices.TGRadioColors
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster5
import nz.norbenex.compose.theme.darkModeSurface
import nz.norbenex.compose.theme.darkModePrimarySecondaryContentGroup
import nz.norbenex.compose.theme.lightModeSecondaryContentGroup
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor

/**
 * Fallback read outside any POITheme: every color is Unspecified and entryPoint is UNKNOWN, so
 * callers get a value rather than a missing-provider error.
 */
val LocalPOIProperties: ProvidableCompositionLocal<POIThemeProperties> = staticCompositionLocalOf {
    POIThemeProperties(
        buttonColors = TGButtonColor(
            enabledContainer = Color.Unspecified,
            enabledContent = Color.Unspecified,
            disabledContainer = Color.Unspecified,
            disabledContent = Color.Unspecified
        ),
        radioButtonColors = TGRadioColors(
            selectedColor = Color.Unspecified,
            unselectedColor = Color.Unspecified,
            disabledColor = Color.Unspecified,
            disabledUnselectedColor = Color.Unspecified
        ),
        chipProperties = TGChipProperties(),
        contentBackgroundColor = Color.Unspecified,
        entryPoint = POIEntryPoint.UNKNOWN
    )
}

/**
 * TangramTheme must wrap POIThemeContent so that TangramTheme.colors used by the builders resolve.
 * A null entryPoint is passed on and becomes UNKNOWN in the provided properties.
 */
@Composable
fun POITheme(
    entryPoint: POIEntryPoint? = POIEntryPoint.SRP,
    content: @Composable () -> Unit
) {
    TangramTheme {
        POIThemeContent(
            entryPoint = entryPoint,
            content = content
        )
    }
}

/**
 * Looks up attr in the current Context theme, following references since resolveRefs is true. The
 * resolved data is read as an ARGB int. If the attribute is not found, the default is returned.
 */
@Composable
private fun getThemeColor(
    @AttrRes attr: Int,
    default: Color = TangramTheme.colors.TGPrimary,
): Color {
    val context = LocalContext.current
    val themeColor = TypedValue()
    return if (context.theme.resolveAttribute(attr, themeColor, true)) {
        Color(themeColor.data)
    } else default
}

@Composable
private fun buttonColor(entryPoint: POIEntryPoint?): TGButtonColor {
    // For LDP, container and content use the same two colors in opposite roles and swap with dark
    // mode. In light mode the container is darkModeSurface on bluffoyster5 content, and in dark
    // mode the reverse.
    val primary =
        if (entryPoint == POIEntryPoint.LDP) {
            if (isSystemInDarkTheme()) {
                // Use the inverted theme color in this case
                bluffoyster5
            } else {
                darkModeSurface
            }
        } else {
            // Non-LDP entry points, including null, take the app theme's colorPrimary, falling
            // back to TGPrimary.
            getThemeColor(R.attr.colorPrimary)
        }
    val primaryContent =
        if (entryPoint == POIEntryPoint.LDP) {
            if (isSystemInDarkTheme()) {
                // Use the inverted theme color in this case
                darkModeSurface
            } else {
                bluffoyster5
            }
        } else {
            bluffoyster5
        }

    // Disabled colors do not depend on the entry point.
    return TGButtonColor(
        enabledContainer = primary,
        enabledContent = primaryContent,
        disabledContainer = TangramTheme.colors.TGDisabled,
        disabledContent = TangramTheme.colors.TGPrimaryButtonTextDisabled
    )
}

@Composable
private fun radioButtonColors(
    entryPoint: POIEntryPoint?,
): TGRadioColors {
    // Only selectedColor is overridden; every other radio color keeps the library default.
    return TGRadioButtonProperties.radioButtonColors().copy(
        selectedColor =
            if (entryPoint == POIEntryPoint.LDP) {
                if (isSystemInDarkTheme()) {
                    // Use the inverted theme color in this case
                    bluffoyster5
                } else {
                    darkModeSurface
                }
            } else {
                TangramTheme.colors.TGPrimary
            }
    )
}

@Composable
private fun chipProperties(
    entryPoint: POIEntryPoint?,
): TGChipProperties {
    val chipColors =
        if (entryPoint == POIEntryPoint.LDP) {
            // LDP chips take a dark-mode-dependent container, while selected and unselected
            // containers both use the shared content background.
            TGChipProperties().chipColors().copy(
                containerColor =
                    if (isSystemInDarkTheme()) {
                        // Use the inverted theme color in this case
                        lightModeSecondaryContentGroup
                    } else {
                        darkModePrimarySecondaryContentGroup
                    },
                selectedContainerColor = contentBackgroundColor(),
                unselectedContainerColor = contentBackgroundColor()
            )
        } else {
            // Non-LDP chips use the library's default chip colors unchanged.
            TGChipProperties().chipColors()
        }

    return TGChipProperties(chipColors = chipColors)
}

@Composable
private fun POIThemeContent(
    entryPoint: POIEntryPoint?,
    content: @Composable () -> Unit
) {
    val buttonColor = buttonColor(entryPoint)
    val chipProperties = chipProperties(entryPoint)
    val radioButtonColors = radioButtonColors(entryPoint)

    val properties = POIThemeProperties(
        buttonColors = buttonColor,
        radioButtonColors = radioButtonColors,
        chipProperties = chipProperties,
        contentBackgroundColor =
            if (entryPoint == POIEntryPoint.LDP) {
                contentBackgroundColor()
            } else {
                Color.Unspecified
            },
        entryPoint = entryPoint ?: POIEntryPoint.UNKNOWN
    )

    // Every composable inside content reads these properties through LocalPOIProperties.current.
    CompositionLocalProvider(LocalPOIProperties provides properties) {
        content.invoke()
    }
}
