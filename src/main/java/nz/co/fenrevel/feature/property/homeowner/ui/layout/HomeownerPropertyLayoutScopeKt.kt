/*
 * Provides the homeowner layout scope to composed content. Inside the Tangram V2 theme, the dark
 * or light scope object is picked from the system dark-theme setting and exposed through
 * LocalHomeownerPropertyLayoutScope. Content must sit under
 * HomeownerPropertyCompositionLocalProvider before it reads the local.
 */
@file:JvmName("HomeownerPropertyLayoutScopeKt")

package nz.co.fenrevel.feature.property.homeowner.ui.layout

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.TangramVersion

val LocalHomeownerPropertyLayoutScope =
    staticCompositionLocalOf<HomeownerPropertyLayoutScope> {
        // Reading the local with no provider above it throws this error.
        error("No LocalHomeownerPropertyLayoutScope provided")
    }

@Composable
fun HomeownerPropertyCompositionLocalProvider(content: @Composable () -> Unit) {
    TangramTheme(version = TangramVersion.V2) {
        if (isSystemInDarkTheme()) {
            CompositionLocalProvider(
                LocalHomeownerPropertyLayoutScope provides HomeownerPropertyDarkLayoutScope,
                content = content
            )
        } else {
            CompositionLocalProvider(
                LocalHomeownerPropertyLayoutScope provides HomeownerPropertyLightLayoutScope,
                content = content
            )
        }
    }
}
