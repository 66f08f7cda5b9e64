/*
 * Maps each outcome of saving or deleting a note, including connection and unspecified failures,
 * to a string resource id that the notes view model stores for display.
 */
package nz.co.fenrevel.property.notes.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.property.notes.R

@Instrumented
enum class PropertyNotesMessaging(val message: Int) {
    ConnectivityError(R.string.internet_connection_error),
    DeleteNoteApiError(R.string.deleting_note_was_unsuccessful),
    DeleteNoteSuccess(R.string.note_deleted_successfully),
    CreateOrUpdateNoteError(R.string.saving_note_was_unsuccessful),
    CreateOrUpdateSuccess(R.string.note_saved_successfully),
    OtherError(R.string.an_unspecified_error_occurred)
}
