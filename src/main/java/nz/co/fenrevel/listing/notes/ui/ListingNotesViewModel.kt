/*
 * Saves or deletes a listing note through the repository and records each outcome as a
 * ListingNotesMessaging value in state. Each operation passes a suspend block to execute, whose
 * reducer runs with the current state as receiver and returns a copy. Loading sets Async.Loading,
 * and any other unhandled Async case leaves state unchanged.
 */
package nz.co.fenrevel.listing.notes.ui

import android.annotation.SuppressLint

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.listing.notes.api.data.NoteRepository
import nz.co.fenrevel.listing.notes.api.data.model.SaveNoteRequest
import nz.co.fenrevel.wrapper.network.okhttp.NoConnectivityException

class ListingNotesViewModel(val listingNotesRepository: NoteRepository) :
    ChassisViewModel<ListingNotesState>(ListingNotesState()) {

    @SuppressLint("CheckResult")
    fun createOrUpdateNote(listingId: String, note: String, noteId: Int){

        // A blank note is treated as a request to remove the existing one
        if(note.isBlank()){
            // The same noteId is reused, and returning here stops the save request from being
            // sent.
            deleteNote(listingId, noteId)
            return
        }

        val request = SaveNoteRequest(text = note, listingId = listingId)
        suspend {
            listingNotesRepository.createOrUpdateNote(request)
        }.execute { async ->
            when (async) {
                is Async.Loading -> copy(notesMessage = Async.Loading())
                is Async.Success -> {
                    // async() yields the repository's response. A response that is not successful
                    // still lands as Async.Success holding the error message, so observers read
                    // the outcome from the enum value.
                    val response = async()
                    if (response.isSuccessful) {
                        copy(notesMessage = Async.Success(ListingNotesMessaging.CreateOrUpdateSuccess))
                    } else {
                        copy(notesMessage = Async.Success(ListingNotesMessaging.CreateOrUpdateNoteError))
                    }
                }
                is Async.Error -> {
                    // Save failures are also stored as Async.Success. Only a
                    // NoConnectivityException gets the connectivity message, and every other
                    // throwable becomes OtherError.
                    if (async.error is NoConnectivityException) {
                        copy(notesMessage = Async.Success(ListingNotesMessaging.ConnectivityError))
                    } else {
                        copy(notesMessage = Async.Success(ListingNotesMessaging.OtherError))
                    }
                }
                else -> this
            }
        }
    }

    @SuppressLint("CheckResult")
    fun deleteNote(listingId: String, noteId: Int) {
        suspend {
            listingNotesRepository.deleteNote(listingId, noteId)
        }.execute { async ->
            when (async) {
                is Async.Loading -> copy(notesMessage = Async.Loading())
                is Async.Success -> {
                    val response = async()
                    if (response.isSuccessful) {
                        copy(notesMessage = Async.Success(ListingNotesMessaging.DeleteNoteSuccess))
                    } else {
                        copy(notesMessage = Async.Success(ListingNotesMessaging.DeleteNoteApiError))
                    }
                }
                is Async.Error -> {
                    if (async.error is NoConnectivityException) {
                        // Unlike the save path, delete failures are stored as Async.Error carrying
                        // the original throwable and the message, so a UI must handle both shapes.
                        copy(notesMessage = Async.Error(async.error, ListingNotesMessaging.ConnectivityError))
                    } else {
                        copy(notesMessage = Async.Error(async.error, ListingNotesMessaging.OtherError))
                    }
                }
                else -> this
            }
        }
    }
}
