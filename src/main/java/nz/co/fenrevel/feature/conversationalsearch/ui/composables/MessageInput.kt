/*
 * A stateless input row. The caller owns inputText and updates it from onInputTextChange. Both the
 * keyboard's Send key and the button call onSendMessage, and neither clears the text itself.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.feature.conversationalsearch.R
import androidx.compose.ui.text.input.ImeAction
import nz.co.fenrevel.shared.tangram.v2.ui.theme.spacing

/**
 * The message field and its send button; sending is offered once the text isn't blank.
 */
@Composable
fun MessageInput(
    modifier: Modifier = Modifier,
    inputText: String,
    onInputTextChange: (String) -> Unit,
    onSendMessage: () -> Unit,
) {
    // The row padding wraps both the field and the button, and vertical centring keeps the button
    // level with the field.
    Row(modifier.padding(MaterialTheme.spacing.size8), verticalAlignment = Alignment.CenterVertically) {
        // The field takes the row's spare width through weight(1f), leaving the button its natural
        // size. The keyboard Send action is not gated on blank text, so onSendMessage must cope
        // with empty input.
        OutlinedTextField(
            value = inputText,
            onValueChange = onInputTextChange,
            modifier = Modifier.weight(1f),
            placeholder = { Text(stringResource(R.string.type_a_message)) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
            keyboardActions = KeyboardActions(onSend = { onSendMessage() }),
        )
        // Disabled while the text is empty or only whitespace; for example "  " keeps it off.
        TextButton(onClick = onSendMessage, enabled = inputText.isNotBlank()) { Text(stringResource(R.string.content_description_send)) }
    }
}
