/*
 * Builds the notification options screen: a top app bar with a back button over a scrolling
 * column. The column holds a warning box, shown only while notifications are off, then two option
 * cells, then an optional "need help" cell that opens a modal bottom sheet. The
 * notificationsEnabled flag drives both whether the option cells respond to taps and the grey
 * disabled colour from getTextAndIconDisableColor. One bottom sheet state is shared: the need-help
 * cell shows the sheet, while the close icon and the sheet's own callback hide it. All navigation
 * and settings actions come in as lambdas from the caller.
 */
package nz.co.fenrevel.property.feature.app.ui.mytrademe.notificationsoptions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.app.ui.mytrademe.notificationsoptions.ui.NotificationsNeedHelpBottomSheet
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.bottomsheet.TGBottomSheet
import nz.norbenex.compose.bottomsheet.TGBottomSheetTopBar
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.cells.TGCellDefaultProperties
import nz.norbenex.compose.debounceClickable
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.infoBox.InfoBoxTypes
import nz.norbenex.compose.infoBox.TGInfoBox
import nz.norbenex.compose.model.TGTitleSubText
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun NotificationsOptionsContent(
    modifier: Modifier = Modifier,
    notificationsEnabled: Boolean,
    navigateToSavedSearches: () -> Unit,
    openSystemNotificationSettings: () -> Unit,
    onBackTapped: () -> Unit,
    showNeedHelp: Boolean
) {
    // The sheet state's show and hide are suspend calls, so they are launched on this
    // composition-bound scope rather than called directly from click handlers.
    val coroutineScope = rememberCoroutineScope()

    val navigationIconContent: @Composable () -> Unit = {
        IconButton(onClick = { onBackTapped() }) {
            Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = stringResource(R.string.content_desc_back_button))
        }
    }

    // This is null while notifications are enabled, so each use applies `?:` to fall back to its
    // own default colour.
    val disabledColor = getTextAndIconDisableColor(notificationsEnabled)
    // The sheet starts hidden so the screen opens without it, and skipHalfExpanded means show()
    // goes straight to fully expanded.
    val modalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    TGBottomSheet(
        modifier = modifier,
        sheetState = modalState,
        sheetTopBar = {
            TGBottomSheetTopBar(
                textColor = TangramTheme.colors.TGtextPrimarySolid,
                title = TGTitleSubText(text = stringResource(R.string.manage_notifications)),
                trailingContent = Icons.Rounded.Close,
                onClick = { coroutineScope.launch { modalState.hide() } },
                backgroundColor = TangramTheme.colors.TGBottomSheetBg
            )
        },
        sheetContent = { NotificationsNeedHelpBottomSheet(openSystemNotificationSettings) { coroutineScope.launch { modalState.hide() } } },
        mainContent = {
            Column {
                TGTopAppBar(
                    title = stringResource(R.string.notifications_options),
                    navigationIconContent = navigationIconContent
                )
                // The options sit in their own scrolling column under the fixed top bar, so the
                // bar stays put when the info box and cells overflow the height.
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    NotificationsInfoBox(notificationsEnabled, openSystemNotificationSettings)
                    NotificationOptionsCell(
                        primaryText = stringResource(R.string.saved_searches),
                        secondaryText = stringResource(R.string.manage_your_email_and_notification_frequency),
                        enabled = notificationsEnabled,
                        onClick = navigateToSavedSearches
                    )
                    // indentDivider follows showNeedHelp, so with showNeedHelp false this cell, as
                    // the last one, gets a full-width divider (false gives 0dp), and with it true
                    // the divider is indented by 16dp.
                    NotificationOptionsCell(
                        primaryText = stringResource(R.string.manage_push_notifications),
                        secondaryText = stringResource(R.string.manage_notifications_for_this_app_in_system_settings),
                        trailingContent = {
                            TGIcon(
                                R.drawable.link_external,
                                contentDescription = null,
                                tint = disabledColor ?: TangramTheme.colors.TGtextPrimary
                            )
                        },
                        enabled = notificationsEnabled,
                        onClick = openSystemNotificationSettings,
                        indentDivider = showNeedHelp
                    )
                    // This cell's click is not gated by notificationsEnabled, so help stays
                    // reachable while the other options are disabled.
                    if (showNeedHelp) {
                        TGCell(
                            modifier = Modifier.clickable { coroutineScope.launch { modalState.show() } },
                            primaryText = stringResource(R.string.need_help),
                            secondaryText = stringResource(R.string.learn_how_to_manage_notifications),
                            trailingContent = {
                                Icon(Icons.AutoMirrored.Rounded.KeyboardArrowRight, contentDescription = null)
                            },
                        )
                    }
                    // Adds bottom space after the last cell.
                    Spacer(Modifier.height(DefaultPadding))
                }
            }
        }
    )

}

@Composable
private fun NotificationsInfoBox(
    notificationsEnabled: Boolean,
    onClick: () -> Unit
) {
    // The warning slides in or out with an animation whenever notificationsEnabled changes,
    // instead of just appearing.
    AnimatedVisibility(visible = !notificationsEnabled) {
        // The same onClick is attached to the whole box and to its button, so tapping either opens
        // the notification settings.
        TGInfoBox(
            modifier = Modifier
                .padding(start = DefaultPadding, top = DefaultPadding, end = DefaultPadding, bottom = MediumPadding)
                .clickable(onClick = onClick),
            title = stringResource(R.string.notifications_disabled),
            description = stringResource(R.string.notifications_are_turned_off_change_your_notification_settings_to_get_updates),
            buttonText = stringResource(R.string.go_to_settings),
            types = InfoBoxTypes.TYPE_WARNING,
            onClick = onClick
        )
    }
}

/**
 * Lays out an option row: a weighted text column, optional trailing content, and a divider. The
 * whole row and the trailing box both use debounceClickable with the same onClick, so clicks do
 * nothing when enabled is false.
 */
@Composable
fun NotificationOptionsCell(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    primaryText: String,
    secondaryText: String,
    trailingContent: (@Composable () -> Unit)? = null,
    enabled: Boolean,
    indentDivider: Boolean? = null
) {
    val disabledColor = getTextAndIconDisableColor(enabled)

    Column(
        modifier = modifier.debounceClickable(enabled = enabled, onClick = onClick),
    ) {
        // The minimum height matches the shared cell default, so these rows line up with TGCell
        // rows like the need-help cell.
        Row(modifier = Modifier.heightIn(min = TGCellDefaultProperties.minHeight)) {
            // weight(1f) gives the text all width the trailing content leaves, keeping the
            // trailing item pinned to the end.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = DefaultPadding)
            ) {
                // The primary text gets null as its colour when enabled, while the caption below
                // supplies its own secondary colour as a fallback.
                TGBody(
                    text = primaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    color = disabledColor
                )
                TGCaption(
                    text = secondaryText,
                    color = disabledColor ?: TangramTheme.colors.TGtextSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            trailingContent?.let {
                // The trailing box has its own click target, bound to the same onClick and enabled
                // flag as the row.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = DefaultPadding)
                        .debounceClickable(enabled = enabled, onClick = onClick)
                ) {
                    trailingContent()
                }
            }
        }
        // indentDivider is tri-state: only false gives a flush 0dp divider, while both null and
        // true give a 16dp indent, so callers that leave it out get the indented divider.
        TGDivider(
            startIndentValue = if (indentDivider == false) 0.dp else DefaultPadding,
            thickness = 1.dp
        )
    }
}

/**
 * Returns the theme's disabled text colour when enabled is false and null otherwise, so callers
 * choose their own enabled colour.
 */
@Composable
private fun getTextAndIconDisableColor(enabled: Boolean): Color? {
    return if (!enabled) TangramTheme.colors.TGtextDisabled else null
}

/**
 * 16dp is the standard horizontal and vertical inset here; 8dp is used only below the info box.
 */
private val DefaultPadding = 16.dp
private val MediumPadding = 8.dp
