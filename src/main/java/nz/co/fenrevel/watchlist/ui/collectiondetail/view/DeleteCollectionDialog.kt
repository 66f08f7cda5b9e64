/*
 * Shows a confirmation dialog with a heading, a horizontally padded body and a pair of actions:
 * cancel, and a confirm button whose label defaults to the delete confirmation string. A close
 * request and the cancel button both go to onDialogCloseClicked. Confirming runs that same
 * callback before onActionClick.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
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

@Composable
fun DeleteCollectionDialog(
    modifier: Modifier = Modifier,
    heading: String,
    body: String,
    actionLabel: String? = stringResource(R.string.delete_confirmation_delete),
    onDialogCloseClicked: () -> Unit,
    onActionClick: () -> Unit
) {
    TGDialogBox(
        onCloseRequest = onDialogCloseClicked,
        heading = heading,
        content = {
            TGBodyCompact(body, modifier = Modifier.padding(horizontal = 16.dp))
        },
        modifier = modifier,
        buttons = {
            Spacer(modifier = Modifier.height(4.dp))
            TGDialogAction(
                text = stringResource(R.string.delete_confirmation_cancel),
                onClick = onDialogCloseClicked,
                buttonText = actionLabel,
                onActionButtonClick = {
                    onDialogCloseClicked()
                    onActionClick()
                },
                buttonColor = TGButtonColor(
                    backgroundColor = Color.Transparent,
                    contentColor = WatchlistTheme.colors.dialogContentColor,
                    disabledBackgroundColor = Color.Transparent,
                    disabledContentColor = TangramTheme.colors.TGPrimaryButtonBgDisabled
                )
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
    )
}
