/*
 * Declares suspending note operations keyed by listing: fetch a note, save one from a request, and
 * delete one by listing and note id. All three results are nullable.
 */
package nz.co.fenrevel.property.notes.api.data

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.listing.notes.api.data.model.NoteResponse
import nz.co.fenrevel.listing.notes.api.data.model.SaveNoteRequest

import retrofit2.Response

@Instrumented
interface NoteRepository {

    suspend fun retrieveNote(listingId: String): NoteResponse?
    suspend fun createOrUpdateNote(saveNoteRequest: SaveNoteRequest): Response<NoteResponse>?
    suspend fun deleteNote(listingId: String, noteId: Int): Response<NoteResponse>?
}
