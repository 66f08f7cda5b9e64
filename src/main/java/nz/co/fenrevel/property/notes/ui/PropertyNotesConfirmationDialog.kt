/*
 * Shows a confirmation dialog made of a heading, a body text padded 16 dp on each side, and one
 * action row with transparent backgrounds and pohutukawa-coloured text.
 */
package nz.co.fenrevel.property.notes.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.notes.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.buttons.TGButtonColor
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.pohutukawa400

/**
 * The two callbacks map onto the action row as follows: positiveOnTap runs on the action labelled
 * negativeButtonLabel, and negativeOnTap runs on cancel, whose label comes from the
 * property_notes_dialog_cancel string resource.
 */
@Composable
@Suppress("COMPOSABLE_FUNCTION_RETURN_TYPE", "FunctionName")
internal fun PropertyNotesConfirmationDialogBox(
    negativeOnTap: () -> Unit,
    positiveOnTap: () -> Unit,
    heading: String,
    body: String,
    negativeButtonLabel: String,
) {
    // Puts 4 dp of space before the action row. The disabled background takes the theme's
    // primary-button disabled colour, so it follows the current theme.
    TGDialogBox(
        title = heading,
        buttonComponent = {
            Spacer(modifier = Modifier.height(4.dp))

            TGDialogAction(
                stringResource(id = R.string.property_notes_dialog_cancel),
                onTapAction = positiveOnTap,
                tapActionLabel = negativeButtonLabel,
                onCancel = negativeOnTap,
                colors = TGButtonColor(
                    tgTextButtonColor = Color.Transparent,
                    tgTextButtonTextColor = pohutukawa400,
                    tgTextButtonIconColor = Color.Transparent,
                    tgTextButtonBgDisabled = TangramTheme.colors.TGPrimaryButtonBgDisabled,
                )
            )
        },
        bodyComponent = {
            TGBodyCompact(
                text = body,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        })
}
