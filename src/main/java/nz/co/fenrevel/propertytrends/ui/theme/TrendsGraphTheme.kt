/*
 * Supplies the trends graph colours to composables through a static composition local.
 * TrendsGraphTheme picks a path by inspection mode, and TrendsGraphThemeContent builds the colours
 * from the system dark-theme setting and TangramTheme's primary colour before providing them to
 * content. Code read outside TrendsGraphTheme gets the default, with all three colours
 * Color.Unspecified.
 */
package nz.co.fenrevel.propertytrends.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.blurple100
import nz.norbenex.compose.theme.blurple400
import nz.norbenex.compose.theme.hokeypokey300
import nz.norbenex.compose.theme.hokeypokey600

/**
 * Being static, providing a new value recomposes the whole provided subtree rather than tracking
 * individual readers.
 */
@Instrumented
val LocalTrendsGraphColors = staticCompositionLocalOf<TrendsGraphColors> {
    TrendsGraphColors(
        propertyColor = Color.Unspecified,
        suburbColor = Color.Unspecified,
        guidelineColor = Color.Unspecified
    )
}

@Composable
fun TrendsGraphTheme(content: @Composable () -> Unit) {
    // In inspection mode the themed content is wrapped in TangramTheme
    if (LocalInspectionMode.current) {
        TangramTheme {
            TrendsGraphThemeContent(content)
        }
    } else {
        TrendsGraphThemeContent(content)
    }
}

@Composable
private fun TrendsGraphThemeContent(content: @Composable () -> Unit) {
    // guidelineColor reads TangramTheme.colors, so it depends on the enclosing TangramTheme; in
    // inspection mode that is the wrapper added above.
    val colors = TrendsGraphColors(
        propertyColor = if (isSystemInDarkTheme()) blurple100 else blurple400,
        suburbColor = if (isSystemInDarkTheme()) hokeypokey300 else hokeypokey600,
        guidelineColor = TangramTheme.colors.TGPrimary
    )
    CompositionLocalProvider(LocalTrendsGraphColors provides colors) {
        content()
    }
}
