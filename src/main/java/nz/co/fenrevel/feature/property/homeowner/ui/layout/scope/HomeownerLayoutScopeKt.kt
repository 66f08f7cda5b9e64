/*
 * Gives the homeowner screens one combined theme-and-layout scope through a static composition
 * local. HomeownerCompositionLocalProvider wraps content in the design-system theme and measures
 * the available space. It then picks a layout and a light or dark theme, merges them with the
 * private plus operator and provides the result to content.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.layout.scope

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.TangramVersion

/**
 * Has no usable default: reading it outside HomeownerCompositionLocalProvider throws
 * IllegalStateException.
 */
internal val LocalHomeownerLayoutScope: ProvidableCompositionLocal<HomeownerLayoutScope> =
    staticCompositionLocalOf<HomeownerLayoutScope> {
        error("No LocalHomeownerPropertyLayoutScope provided")
    }

/**
 * Builds the scope by delegation: theme members forward to this, and layout members forward to
 * layout.
 */
private operator fun HomeownerTheme.plus(layout: HomeownerLayout): HomeownerLayoutScope =
    object : HomeownerLayoutScope, HomeownerTheme by this, HomeownerLayout by layout {}

@Suppress("MagicNumber")
@Composable
fun HomeownerCompositionLocalProvider(content: @Composable () -> Unit) {
    TangramTheme(tangramVersion = TangramVersion.V2) {
        BoxWithConstraints {
            // Pick the layout from the available size: wide landscape tablets, tall portrait tablets, otherwise phones
            val layout = when {
                // Equal width and height land here, so a 900x900.dp space is TabletLandscape and
                // 900x700 also qualifies. A 700x900 space fails this check and falls through to
                // the portrait one.
                maxWidth > 820.dp && maxWidth >= maxHeight && maxHeight >= 600.dp -> {
                    HomeownerLayout.Companion.TabletLandscape()
                }

                maxHeight > 820.dp && maxWidth >= 600.dp && maxWidth <= maxHeight -> {
                    HomeownerLayout.Companion.TabletPortrait()
                }

                else -> {
                    HomeownerLayout.Companion.Default()
                }
            }

            val theme = when {
                isSystemInDarkTheme() -> {
                    HomeownerTheme.Companion.DarkHomeownerTheme()
                }

                else -> {
                    HomeownerTheme.Companion.LightHomeownerTheme()
                }
            }
            CompositionLocalProvider(
                LocalHomeownerLayoutScope provides theme + layout,
                content = content
            )
        }
    }
}
