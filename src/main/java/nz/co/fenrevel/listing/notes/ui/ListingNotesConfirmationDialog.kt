/*
 * Shows a confirmation dialog with a heading, a body text and a single action row. The caller
 * supplies every text except the cancel label, plus two callbacks that the action row invokes.
 */
package nz.co.fenrevel.listing.notes.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.listing.notes.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.buttons.TGButtonColor
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.theme.Pohutukawa400
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun ListingNotesConfirmationDialogBox(
    negativeOnTap: () -> Unit,
    positiveOnTap: () -> Unit,
    heading: String,
    body: String,
    negativeButtonLabel: String
) {
    // The cancel label comes from a string resource and the other action's label from
    // negativeButtonLabel. That action runs positiveOnTap, and onCancel runs negativeOnTap. Both
    // actions share colours: a transparent background when enabled or pressed, Pohutukawa400 text,
    // and the theme's disabled colour for disabled text.
    TGDialogBox(
        heading = heading,
        buttons = {
            Spacer(Modifier.height(4.dp))
            val cancelButtonLabel = stringResource(id = R.string.listing_notes_dialog_cancel)
            TGDialogAction(
                cancelButtonLabel,
                onTapAction = { positiveOnTap() },
                tapActionLabel = negativeButtonLabel,
                onCancel = { negativeOnTap() },
                buttonColor = TGButtonColor(
                    enabledBack = Color.Transparent,
                    enabledText = Pohutukawa400,
                    pressedBack = Color.Transparent,
                    disabledText = TangramTheme.colors.TGPrimaryButtonBgDisabled
                )
            )
        }
    ) {
        // Body text gets 16dp of side padding, and a 4dp spacer sits above the action row.
        TGBodyCompact(
            text = body,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}
