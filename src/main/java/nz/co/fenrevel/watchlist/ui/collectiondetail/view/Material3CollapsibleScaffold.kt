/*
 * Builds a Material 3 top bar with a one-line title, an optional caption underneath, an optional
 * back arrow and caller-supplied action buttons. The scroll behaviour passed in drives how the bar
 * reacts to content scrolling. The container colour is the same whether scrolled or not, so the
 * bar does not change colour when content moves under it.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import nz.co.fenrevel.watchlist.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.TangramTheme

/**
 * The top bar of the watchlist screens: the title (with a subtitle such as the sharing state), a
 * back button when [navigationIconVisible], and the screen's [actions]; it scrolls away with the
 * content by [scrollBehavior].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Material3CollapsibleScaffold(
    title: String,
    onNavigationClick: () -> Unit,
    navigationIconVisible: Boolean,
    subtitle: String? = null,
    scrollBehavior: TopAppBarScrollBehavior,
    actions: @Composable RowScope.() -> Unit,
) {
    // The caller must create scrollBehavior and link it to the scrolling content. Otherwise the
    // bar never collapses.
    TopAppBar(
        title = {
            Column {
                // Long titles are cut to one line with an ellipsis, which keeps the bar's height
                // fixed.
                TGHeader3(text = title, maxLines = 1, overflow = TextOverflow.Ellipsis)
                // The subtitle line is added only when a subtitle is given, so a null subtitle
                // leaves just the title.
                subtitle?.let { TGCaption(text = it) }
            }
        },
        navigationIcon = {
            if (navigationIconVisible) {
                // When the icon is hidden, the navigation slot stays empty and onNavigationClick
                // can never fire.
                IconButton(onClick = onNavigationClick) {
                    // The auto-mirrored arrow flips in right-to-left layouts. The string resource
                    // gives the icon its accessibility label.
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.content_desc_back_button))
                }
            }
        },
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = TangramTheme.colors.TGSurface,
            scrolledContainerColor = TangramTheme.colors.TGSurface,
        ),
        scrollBehavior = scrollBehavior,
    )
}
