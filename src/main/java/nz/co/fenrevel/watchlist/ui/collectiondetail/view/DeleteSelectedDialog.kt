/*
 * Shows a confirmation dialog for deleting a selection, with the heading, optional body and
 * confirm label all taken from the given DeleteDialogType. Cancel and a dismiss request both call
 * onDismiss. Confirm calls onDismiss and then onConfirm.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.ui.theme.WatchlistTheme
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.buttons.TGButtonColor
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.theme.TangramTheme

/**
 * count is used only as the format argument of the heading string, so a heading resource with one
 * placeholder shows, for example, 3 when three items are selected.
 */
@Composable
fun DeleteSelectedDialog(
    dialogType: DeleteDialogType,
    count: Int,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // The content slot stays empty when bodyRes is null, so such dialog types show only the title
    // and the two actions.
    TGDialogBox(
        title = stringResource(id = dialogType.headingRes, count),
        content = {
            dialogType.bodyRes?.let { resId ->
                TGBodyCompact(
                    text = stringResource(id = resId),
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }
        },
        controlSlot = {
            Spacer(modifier = Modifier.height(4.dp))
            TGDialogAction(
                cancelText = stringResource(id = R.string.cancel),
                onCancelClick = onDismiss,
                confirmText = stringResource(id = dialogType.actionLabelRes),
                // Confirming closes the dialog before running the confirm action
                onConfirmClick = remember(onDismiss, onConfirm) {
                    {
                        // remember is keyed on both callbacks, so the combined lambda is rebuilt
                        // only when either callback changes rather than on every recomposition.
                        onDismiss()
                        onConfirm()
                    }
                },
                buttonColors = TGButtonColor(
                    Color.Transparent,
                    WatchlistTheme.colors.dialogContentColor,
                    Color.Transparent,
                    TangramTheme.colors.TGPrimaryButtonBgDisabled,
                ),
            )
            Spacer(modifier = Modifier.height(8.dp))
        },
        onDismissRequest = onDismiss
    )
}
