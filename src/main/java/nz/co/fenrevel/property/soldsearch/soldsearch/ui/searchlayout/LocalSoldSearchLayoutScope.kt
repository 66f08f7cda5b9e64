/*
 * Provides a sold-search layout scope to Compose content through a static composition local,
 * picking one of two scopes from a flag inside TangramTheme.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.searchlayout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import nz.norbenex.compose.theme.TangramTheme

/**
 * Reading this outside the provider below throws IllegalStateException; being static, a changed
 * value recomposes the whole provided subtree.
 */
public val LocalSoldSearchLayoutScope: ProvidableCompositionLocal<SoldSearchLayoutScope> = staticCompositionLocalOf {
    error("No LocalSoldSearchLayoutScope provided")
}

@Composable
public fun SoldSearchLayoutScopeCompositionLocalProvider(
    isSplitLayout: Boolean,
    content: @Composable () -> Unit,
) {
    TangramTheme {
        // True yields SoldSearchSplitLayoutScope, false SoldSearchPhoneLayoutScope.
        if (isSplitLayout) {
            CompositionLocalProvider(
                LocalSoldSearchLayoutScope provides SoldSearchSplitLayoutScope,
                content = content,
            )
        } else {
            CompositionLocalProvider(
                LocalSoldSearchLayoutScope provides SoldSearchPhoneLayoutScope,
                content = content,
            )
        }
    }
}
