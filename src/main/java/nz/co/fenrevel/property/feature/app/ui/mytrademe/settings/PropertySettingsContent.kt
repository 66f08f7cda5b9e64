/*
 * Builds a settings screen: a top app bar with a back button, then one tappable row for each
 * PropertySettingsData entry that passes the showAllItems filter. A tapped row passes its own
 * entry back through onItemClick. Every row except the last gets an inset divider, and one
 * full-width divider closes the list. The preview draws the screen with all items inside
 * TGSurface.
 */
package nz.co.fenrevel.property.feature.app.ui.mytrademe.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.app.ui.mytrademe.settings.data.PropertySettingsData
import nz.co.fenrevel.property.feature.app.ui.mytrademe.settings.data.PropertySettingsData.NOTIFICATIONS_OPTIONS
import nz.co.fenrevel.property.feature.app.ui.mytrademe.settings.data.PropertySettingsData.SAVED_SEARCHES
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.TGTopAppBar

/**
 * Hosts no state of its own; the caller decides which entries show and what a tap or the back
 * button does.
 */
@Composable
fun PropertySettingsContent(
    modifier: Modifier = Modifier,
    onItemClick: (PropertySettingsData) -> Unit,
    showAllItems: Boolean,
    onBackTapped: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TGTopAppBar(
            text = stringResource(R.string.settings),
            navigationIcon = {
                IconButton(onClick = onBackTapped) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = stringResource(R.string.content_desc_back_button)
                    )
                }
            })
        // Saved searches and notification options are hidden unless all items are shown
        val settings = PropertySettingsData.entries
            .filter { showAllItems || it != SAVED_SEARCHES && it != NOTIFICATIONS_OPTIONS }
        // The list is built from the filtered list, so both which rows appear and which one counts
        // as last follow the showAllItems choice.
        settings.forEach { setting ->
            val handleItemClick = remember(setting, onItemClick) { { onItemClick(setting) } }
            // The last entry left after filtering skips its inset divider because the full-width
            // divider after the loop closes the list; last() is only reached inside the loop, so
            // an empty list never calls it.
            SettingsRow(
                icon = setting.iconResource,
                title = stringResource(setting.titleResource),
                onClick = handleItemClick,
                showDivider = setting != settings.last()
            )
        }
        TGDivider()
    }
}

@Composable
private fun SettingsRow(
    modifier: Modifier = Modifier,
    icon: Int,
    title: String,
    onClick: () -> Unit,
    showDivider: Boolean
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Merging descendants makes the icon and title one accessibility node, and clickable spans
        // the full row width.
        Row(
            modifier = Modifier
                .semantics(mergeDescendants = true) {}
                .fillMaxWidth()
                .clickable { onClick() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Horizontally, the 16dp padding plus 24dp width plus 16dp padding, then the title's
            // 16dp start padding, place the text at 72dp from the row's start.
            Image(
                painter = painterResource(icon),
                contentDescription = "",
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 24.dp)
                    .width(24.dp)
                    .height(24.dp)
            )
            TGBody(modifier = Modifier.padding(horizontal = 16.dp), text = title)
        }
        if (showDivider) {
            // The 64dp start inset keeps the divider clear of the icon column.
            TGDivider(modifier = Modifier.padding(start = 64.dp))
        }
    }
}

@Preview
@Composable
fun PropertySettingsPreview() {
    TGSurface {
        PropertySettingsContent(
            onItemClick = {},
            showAllItems = true,
            onBackTapped = {}
        )
    }
}
