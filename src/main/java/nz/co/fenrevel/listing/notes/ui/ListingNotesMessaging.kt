/*
 * Maps each outcome of saving or deleting a note to the string resource the user sees.
 */
package nz.co.fenrevel.listing.notes.ui

import androidx.annotation.StringRes

import nz.co.fenrevel.listing.notes.R

/**
 * message is a resource id, not text, so it must be resolved against resources before display.
 */
enum class ListingNotesMessaging(@StringRes val message: Int){
    ConnectivityError(R.string.internet_connection_error),
    DeleteNoteApiError(R.string.deleting_note_was_unsuccessful),
    DeleteNoteSuccess(R.string.note_deleted_successfully),
    CreateOrUpdateNoteError(R.string.saving_note_was_unsuccessful),
    CreateOrUpdateSuccess(R.string.note_saved_successfully),
    OtherError(R.string.an_unspecified_error_occurred)
}
