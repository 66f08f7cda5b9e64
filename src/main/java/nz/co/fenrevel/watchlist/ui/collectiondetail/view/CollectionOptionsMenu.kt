/*
 * Renders a collection's toolbar actions: an optional invite icon and an overflow button that
 * opens a dropdown of collection actions, each shown or hidden by the collection type, whether it
 * is shared and the user's role. Whether the menu and the confirmation dialog are open is held in
 * local remembered state, and every menu item closes the menu before running its action. Leave and
 * delete both open the same confirmation dialog, whose text and final callback are picked by the
 * same canLeave flag that decides which item appears. CollectionMenuItem draws each row as a
 * tagged dropdown item with a fixed-size icon and one line of text.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.data.domain.CollectionType
import nz.co.fenrevel.watchlist.data.domain.CollectionType.ALL_SAVED_LISTINGS
import nz.co.fenrevel.watchlist.data.domain.UserRole
import nz.co.fenrevel.watchlist.data.network.model.CollectionQueryParams
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.SheetType
import nz.co.fenrevel.watchlist.ui.theme.WatchlistTheme
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.buttons.TGIconButton
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun CollectionOptionsMenu(
    collectionType: CollectionType,
    collectionName: String,
    isShared: Boolean,
    userRole: UserRole,
    selectionState: CollectionSelectionState,
    queryParams: CollectionQueryParams,
    onResetEditCollectionResponse: () -> Unit,
    updateBottomSheetType: (SheetType) -> Unit,
    bottomSheetState: ModalBottomSheetState,
    onSendFeedbackClick: () -> Unit,
    onDeleteCollectionClick: () -> Unit,
    onLeaveCollectionClick: () -> Unit,
    onInviteFriendsClicked: () -> Unit,
    canInviteFriends: Boolean,
    onAddListingsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Opened only by the overflow button; closed by dismissal, by every item click and by closing
    // the dialog.
    val menuExpanded = remember { mutableStateOf(false) }
    // Shared by the leave and delete items; the dialog itself works out which action it confirms.
    val showDeleteDialog = remember { mutableStateOf(false) }
    // Needed because bottomSheetState.show() suspends and can't be called directly from a click
    // lambda.
    val scope = rememberCoroutineScope()

    // Example: a shared collection viewed by a non-owner gives canLeave true and canDelete false;
    // a shared collection viewed by its owner gives the reverse.
    val canLeave =
        isShared && userRole != UserRole.OWNER && collectionType != ALL_SAVED_LISTINGS

    // Never true together with canLeave, since canLeave needs a shared collection and a non-owner,
    // while this needs an unshared collection or the owner; so at most one of the two bin items
    // appears, and for ALL_SAVED_LISTINGS neither does.
    val canDelete =
        collectionType != ALL_SAVED_LISTINGS && (!isShared || userRole == UserRole.OWNER)

    // Same condition as canDelete with the terms reordered, so the rename and delete items always
    // appear together.
    val canEdit = collectionType != ALL_SAVED_LISTINGS && (userRole == UserRole.OWNER || !isShared)

    // The box wraps its content and sits at the top end of its parent, and the dropdown below is
    // placed relative to this box.
    Box(modifier = modifier.wrapContentSize(Alignment.TopEnd), contentAlignment = Alignment.TopStart) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // When allowed, the invite action appears twice: here as a direct icon and again as an
            // item inside the menu.
            if (canInviteFriends) {
                TGIconButton(
                    onClick = onInviteFriendsClicked,
                ) {
                    TGIcon(
                        painterId = R.drawable.ic_share_link,
                        contentDescription = stringResource(R.string.option_menu_invite_friends),
                        modifier = Modifier.size(20.dp),
                        color = TangramTheme.colors.TGPrimary,
                    )
                }
            }

            TGIconButton(
                id = R.drawable.options_menu,
                contentDescription = "",
                onClick = { menuExpanded.value = true },
                modifier = Modifier.testTag("options menu"),
            )
        }

        // Shifted 16dp horizontally from the anchor box and fixed at 250dp wide.
        DropdownMenu(
            expanded = menuExpanded.value,
            onDismissRequest = { menuExpanded.value = false },
            modifier = Modifier
                .width(250.dp)
                .background(color = WatchlistTheme.colors.dropDownBackground)
                .testTag("overflow menu"),
            offset = DpOffset(16.dp, 0.dp),
        ) {
            WatchlistTheme {
                // The select-mode entry is left out for open-homes queries.
                if (!queryParams.isOpenHomes()) {
                    CollectionMenuItem(
                        iconRes = R.drawable.format_list_bulleted,
                        text = stringResource(R.string.select),
                        onClick = {
                            menuExpanded.value = false
                            selectionState.enterSelectionMode()
                        },
                        tag = "select mode option",
                    )
                }

                if (canInviteFriends) {
                    CollectionMenuItem(
                        iconRes = R.drawable.ic_share_link,
                        text = stringResource(R.string.option_menu_invite_friends),
                        onClick = {
                            menuExpanded.value = false
                            onInviteFriendsClicked()
                        },
                        tag = "invite friends option",
                    )
                }

                if (canEdit) {
                    CollectionMenuItem(
                        iconRes = R.drawable.ic_edit,
                        text = stringResource(R.string.option_menu_edit_name),
                        onClick = {
                            menuExpanded.value = false
                            onResetEditCollectionResponse()
                            updateBottomSheetType(SheetType.MANAGE_COLLECTIONS)
                            scope.launch { bottomSheetState.show() }
                        },
                        tag = "edit collection option",
                    )
                }

                // Unlike edit and delete, adding listings has no role or sharing check; only the
                // all-saved collection hides it.
                if (collectionType != ALL_SAVED_LISTINGS) {
                    CollectionMenuItem(
                        iconRes = nz.norbenex.R.drawable.basic_plus_framed,
                        text = stringResource(R.string.add_listings),
                        onClick = {
                            menuExpanded.value = false
                            onAddListingsClick()
                        },
                        tag = "add listings option",
                    )
                }

                // Feedback is the only item with no condition, so the menu is never empty.
                CollectionMenuItem(
                    iconRes = R.drawable.ic_feedback,
                    text = stringResource(R.string.option_menu_send_us_feedback),
                    onClick = {
                        menuExpanded.value = false
                        onSendFeedbackClick()
                    },
                    tag = "send feedback option",
                )

                // Leave and delete use the same bin icon and danger colours and differ only in
                // label and tag.
                if (canLeave) {
                    CollectionMenuItem(
                        iconRes = R.drawable.ic_bin,
                        text = stringResource(R.string.option_menu_leave_watchlist),
                        onClick = {
                            menuExpanded.value = false
                            showDeleteDialog.value = true
                        },
                        tag = "leave collection option",
                        iconColor = TangramTheme.colors.TGDanger,
                        textColor = TangramTheme.colors.TGDanger,
                    )
                }

                if (canDelete) {
                    CollectionMenuItem(
                        iconRes = R.drawable.ic_bin,
                        text = stringResource(R.string.option_menu_delete_watchlist),
                        onClick = {
                            menuExpanded.value = false
                            showDeleteDialog.value = true
                        },
                        tag = "delete collection option",
                        iconColor = TangramTheme.colors.TGDanger,
                        textColor = TangramTheme.colors.TGDanger,
                    )
                }
            }
        }

        if (showDeleteDialog.value) {
            // canLeave is checked first; the isShared branch is then reached only for the owner of
            // a shared collection, and the else branch covers unshared collections.
            val (heading, body, actionText) = when {
                canLeave -> Triple(
                    stringResource(R.string.leave_confirmation_heading, collectionName),
                    stringResource(R.string.leave_confirmation_body),
                    stringResource(R.string.leave_confirmation_leave),
                )

                isShared -> Triple(
                    stringResource(R.string.delete_confirmation_heading, collectionName),
                    stringResource(R.string.delete_shared_confirmation_body),
                    stringResource(R.string.delete_confirmation_delete),
                )

                else -> Triple(
                    stringResource(R.string.delete_confirmation_heading, collectionName),
                    stringResource(R.string.delete_confirmation_body),
                    stringResource(R.string.delete_confirmation_delete),
                )
            }
            // Closing the dialog resets both flags; the action button calls only the chosen
            // callback.
            DeleteCollectionDialog(
                heading = heading,
                body = body,
                actionLabel = actionText,
                onDialogCloseClicked = {
                    showDeleteDialog.value = false
                    menuExpanded.value = false
                },
                onActionClick = {
                    if (canLeave) {
                        onLeaveCollectionClick()
                    } else {
                        onDeleteCollectionClick()
                    }
                },
            )
        }
    }
}

/**
 * Draws one dropdown row; the test tag goes on the clickable item so UI tests can find each option
 * by name.
 */
@Composable
private fun CollectionMenuItem(
    iconRes: Int,
    text: String,
    onClick: () -> Unit,
    tag: String,
    modifier: Modifier = Modifier,
    iconColor: Color? = null,
    textColor: Color? = null,
) {
    DropdownMenuItem(
        onClick = onClick,
        modifier = modifier.testTag(tag),
    ) {
        // No content description because the text beside it already labels the row; without an
        // iconColor the primary colour is used.
        TGIcon(
            painterId = iconRes,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            color = iconColor ?: TangramTheme.colors.TGPrimary,
        )
        // textColor is passed on as given, even when null; long names are cut to one line with an
        // ellipsis, 22dp after the icon.
        TGBody(
            text = text,
            modifier = Modifier.padding(start = 22.dp),
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
