/*
 * Builds a one-line outlined text field styled from the Tangram palette and typography, stacked in
 * a column above an optional error caption. The caller owns both the value and the state: edits go
 * out through onValueChange. Setting state to ERROR turns the border to TGDanger and lets the
 * message appear.
 */
package nz.norbenex.compose.textfields

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme

/** State of an input: in ERROR the field is outlined in the danger colour and shows its message. */
enum class TGInputState { DEFAULT, ERROR }

/** A one-line input with a hint; in [TGInputState.ERROR] the [errorMessage] shows below it. */
@Composable
fun TGInputCompact(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    state: TGInputState = TGInputState.DEFAULT,
    hintText: String? = null,
    errorMessage: String? = null,
) {
    // This one flag drives both the field's error styling and whether the caption is shown.
    val isError = state == TGInputState.ERROR
    // The caller's modifier goes on the column, and the field fills the column's width.
    Column(modifier) {
        // Without hintText the placeholder is null and no hint is drawn. singleLine stops Enter
        // from adding lines.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            textStyle = TangramTheme.typography.body,
            placeholder = hintText?.let { { TGCaption(it) } },
            isError = isError,
            singleLine = true,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = TangramTheme.colors.TGtextPrimary,
                focusedBorderColor = TangramTheme.colors.TGPrimary,
                unfocusedBorderColor = TangramTheme.colors.TGoutline,
                errorBorderColor = TangramTheme.colors.TGDanger,
                cursorColor = TangramTheme.colors.TGPrimary,
            ),
        )
        // An error state with a null or empty message only recolours the border. A message given
        // in the DEFAULT state is never shown.
        if (isError && !errorMessage.isNullOrEmpty()) {
            TGCaption(errorMessage, Modifier.padding(top = 4.dp), color = TangramTheme.colors.TGDanger)
        }
    }
}
