/*
 * Draws the note editor as a stateless form. The caller owns the edited text in noteText and the
 * save and delete actions; this code only derives the remaining character count and the delete
 * confirmation flag. The count drives the error styling, the caption and whether Save is enabled,
 * and the confirmation dialog is drawn outside the Box so it covers the whole form.
 */
package nz.co.fenrevel.listing.notes.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.listing.notes.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/** The longest note the API keeps. */
const val NOTE_CHARACTER_LIMIT = 500

/**
 * The private note of a listing: the text being edited, how many characters are left, Save, and
 * Delete (after a confirmation) when a note was saved before. [note] is the saved note ("" when there
 * is none); a blank text saves as a delete.
 */
@Composable
fun ListingNotes(
    note: String,
    noteText: MutableState<String>,
    onSave: () -> Unit,
    onDelete: () -> Unit,
    onCancel: () -> Unit,
    isLoading: Boolean,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }
) {
    // Kept by rememberSaveable, so an open confirmation stays open across rotation and process
    // recreation.
    var confirmDelete by rememberSaveable { mutableStateOf(false) }
    // Counts UTF-16 units and can go negative: with 503 characters typed, remaining is -3, which
    // marks the field in error, swaps the count caption for the limit error and disables Save.
    val remaining = NOTE_CHARACTER_LIMIT - noteText.value.length
    Box {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TGIcon(painter = painterResource(R.drawable.lock_16), contentDescription = null)
                Spacer(Modifier.width(8.dp))
                TGHeader3(stringResource(R.string.private_notes))
            }
            // The field is disabled while a save or delete is in flight, so the text cannot change
            // under the request; typing past the limit is not cut off, only flagged.
            OutlinedTextField(
                value = noteText.value,
                onValueChange = { noteText.value = it },
                modifier = Modifier.fillMaxWidth().heightIn(min = 120.dp),
                enabled = !isLoading,
                isError = remaining < 0,
                label = { Text(stringResource(R.string.note)) },
                placeholder = { Text(stringResource(R.string.listing_notes_dialog_add_a_note)) }
            )
            if (remaining < 0) {
                TGCaption(stringResource(R.string.listing_notes_character_limit_error), color = TangramTheme.colors.TGvalidationFail)
            } else {
                // The plural form is picked by the locale's plural rules for remaining, and
                // remaining is also the number shown.
                TGCaption(pluralStringResource(R.plurals.characters_remaining, remaining, remaining))
            }
            // Save stays disabled while the text equals the saved note, so an unchanged note is
            // never sent; when no note exists yet, an empty text also keeps it disabled.
            TGButtonPrimary(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.save),
                enabled = remaining >= 0 && noteText.value != note,
                loading = isLoading,
                onClick = onSave
            )
            // Delete only appears when a note was saved before, and it only opens the
            // confirmation.
            if (note.isNotEmpty()) {
                TGButtonDefault(
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.delete_note),
                    enabled = !isLoading,
                    onClick = { confirmDelete = true }
                )
            }
            TGButtonDefault(modifier = Modifier.fillMaxWidth(), label = stringResource(R.string.listing_notes_dialog_cancel), onClick = onCancel)
        }
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter), ComposableSingletonsListingNotesKt.snackBarLambda)
    }
    // Either choice clears the flag so the dialog does not come back; onDelete is called only from
    // the positive choice.
    if (confirmDelete) {
        ListingNotesConfirmationDialogBox(
            negativeOnTap = { confirmDelete = false },
            positiveOnTap = {
                confirmDelete = false
                onDelete()
            },
            heading = stringResource(R.string.delete_this_note),
            body = stringResource(R.string.are_you_sure_you_want_to_delete_this_note),
            negativeButtonLabel = stringResource(R.string.listing_notes_dialog_delete)
        )
    }
}
