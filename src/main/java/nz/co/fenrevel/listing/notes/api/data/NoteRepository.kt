/*
 * Suspending note operations: saving and deleting return the Retrofit Response wrapper, so callers
 * can check the HTTP status, while retrieveNote returns the parsed body directly.
 */
package nz.co.fenrevel.listing.notes.api.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.listing.notes.api.data.model.NoteResponse
import nz.co.fenrevel.listing.notes.api.data.model.SaveNoteRequest
import retrofit2.Response

@Instrumented
interface NoteRepository {
    suspend fun createOrUpdateNote(saveNoteRequest: SaveNoteRequest): Response<NoteResponse>
    suspend fun deleteNote(listingId: String, noteId: Int): Response<NoteResponse>
    suspend fun retrieveNote(listingId: String): NoteResponse
}
