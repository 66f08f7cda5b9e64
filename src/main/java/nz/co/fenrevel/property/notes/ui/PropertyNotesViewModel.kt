/*
 * Sends note saves and deletes through the repository and turns each call's progress into a
 * PropertyNotesMessaging value in notesMessage. Each method passes its repository call to execute
 * with a reducer that maps the Loading, Success and Error stages onto state. A blank note is sent
 * to deletion instead of being saved.
 */
package nz.co.fenrevel.property.notes.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.property.notes.api.data.NoteRepository
import nz.co.fenrevel.listing.notes.api.data.model.SaveNoteRequest
import nz.co.fenrevel.wrapper.network.okhttp.NoConnectivityException
import retrofit2.Response

@Instrumented
class PropertyNotesViewModel(
    val propertyNotesRepository: NoteRepository
) : ChassisViewModel<PropertyNotesState>(PropertyNotesState()) {

    /**
     * noteId is used only for the blank-note delete; the save request carries just the note text
     * and the listing id.
     */
    fun createOrUpdateNote(listingId: String, note: String, noteId: Int) {
        // Saving a blank note removes the existing one instead.
        if (note.isBlank()) {
            deleteNote(listingId, noteId)
            // Returning here stops a save request from also being sent after the delete.
            return
        }

        execute(
            { propertyNotesRepository.createOrUpdateNote(SaveNoteRequest(note, listingId)) }
        ) {
            when (it) {
                is Async.Loading -> copy(notesMessage = Async.Loading())
                is Async.Success -> {
                    // The call can finish without a 2xx code, or with a null value. Either case
                    // gives the error message: a 500 reply, for example, gives
                    // CreateOrUpdateNoteError.
                    if (it()?.isSuccessful == true) {
                        copy(
                            notesMessage = Async.Success(
                                PropertyNotesMessaging.CreateOrUpdateSuccess
                            )
                        )
                    } else {
                        copy(
                            notesMessage = Async.Success(
                                PropertyNotesMessaging.CreateOrUpdateNoteError
                            )
                        )
                    }
                }
                is Async.Error -> {
                    // Save failures are stored as Async.Success holding a message, so observers
                    // read the failure text from a success value. A missing connection gets its
                    // own message, and every other exception gets OtherError.
                    if (it.error is NoConnectivityException)
                        copy(
                            notesMessage = Async.Success(
                                PropertyNotesMessaging.ConnectivityError
                            )
                        )

                    else copy(
                        notesMessage = Async.Success(
                            PropertyNotesMessaging.OtherError
                        )
                    )
                }
                is Async.Uninitialized -> this
            }
        }
    }

    /**
     * Removes the listing's note with this id. createOrUpdateNote also calls it when the note text
     * is blank.
     */
    fun deleteNote(listingId: String, noteId: Int){
        execute(
            { propertyNotesRepository.deleteNote(listingId, noteId) }
        ) {
            when (it) {
                is Async.Loading -> copy(notesMessage = Async.Loading())
                is Async.Success -> {
                    // This uses the same success test as saving: only a present Response with a
                    // 2xx code gives DeleteNoteSuccess.
                    if (it()?.isSuccessful == true) {
                        copy(
                            notesMessage = Async.Success(
                                PropertyNotesMessaging.DeleteNoteSuccess
                            )
                        )
                    } else {
                        copy(
                            notesMessage = Async.Success(
                                PropertyNotesMessaging.DeleteNoteApiError
                            )
                        )
                    }
                }
                is Async.Error -> {
                    // Unlike saving, delete failures stay as Async.Error and keep the thrown
                    // exception next to the message. Observers must read the text from both
                    // Success and Error states.
                    if (it.error is NoConnectivityException) {
                        copy(
                            notesMessage = Async.Error(
                                it.error, PropertyNotesMessaging.ConnectivityError
                            )
                        )
                    } else {
                        copy(
                            notesMessage = Async.Error(
                                it.error, PropertyNotesMessaging.OtherError
                            )
                        )
                    }
                }
                is Async.Uninitialized -> this
            }
        }
    }
}
