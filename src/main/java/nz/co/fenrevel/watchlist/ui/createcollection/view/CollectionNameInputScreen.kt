/*
 * Builds the collection name form: a text field checked as the member types, a count of characters
 * left, and a save button that is enabled only when the input is valid. The text and its validity
 * survive recreation through rememberSaveable. The trimmed name goes to onSaveClick, and
 * collectionNameInputResponse only sets the button's busy state.
 */
package nz.co.fenrevel.watchlist.ui.createcollection.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.watchlist.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.textfields.TGInputCompact

/**
 * The name of a collection as saved.
 */
data class CollectionNameInputUIData(val name: String)

/**
 * Used both for the validation limit and for the count of characters left.
 */
private const val MAX_NAME_LENGTH = 50

/**
 * Asks for a collection's name, new or changed ([collectionName]): the name must have 1 to 50
 * characters, and the button saves it; while the save runs the button shows it is busy.
 */
@Composable
fun CollectionNameInputScreen(
    collectionName: String = "",
    onSaveClick: (String) -> Unit,
    collectionNameInputResponse: Async<CollectionNameInputUIData>,
) {
    // The cursor starts at the end of the given name; collectionName is read only the first time,
    // so a later change of that parameter does not reset the field.
    var value by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(collectionName, TextRange(collectionName.length)))
    }
    // Starts as DEFAULT, so the button stays disabled until the member types, even when an
    // existing name is being edited.
    var inputState by rememberSaveable { mutableStateOf(InputState.DEFAULT) }
    // An empty name means a new collection, which picks the button label.
    val isNew = collectionName.isEmpty()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // Validation uses the trimmed length. Example: "  a  " counts as 1 character.
        TGInputCompact(
            value = value,
            onValueChange = {
                value = it
                inputState = InputState.validateInput(it.text.trim().length, MAX_NAME_LENGTH)
            },
            state = inputState.state(),
            hintText = stringResource(R.string.name_your_collection),
            errorMessage = inputState.errorTextResId()?.let { stringResource(it, MAX_NAME_LENGTH) },
        )
        // The count uses the untrimmed text. Example: "Trip " leaves 45 characters, while
        // validation counts only 4; the count never goes below 0.
        TGCaption(
            text = (MAX_NAME_LENGTH - value.text.length).coerceAtLeast(0).let { pluralStringResource(R.plurals.characters_remaining, it, it) },
            modifier = Modifier.padding(top = 4.dp),
        )
        TGButtonPrimary(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            label = stringResource(if (isNew) R.string.create_collection else R.string.edit_collection_bottom_sheet_button),
            enabled = inputState == InputState.VALID,
            loading = collectionNameInputResponse is Async.Loading,
        ) {
            // The trimmed text is what gets saved.
            onSaveClick(value.text.trim())
        }
    }
}
