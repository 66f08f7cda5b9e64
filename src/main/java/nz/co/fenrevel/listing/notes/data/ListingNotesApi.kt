/*
 * Retrofit declarations for a listing's note endpoints, covering fetch, save and delete. Each is a
 * suspend call resolved against the base URL of the Retrofit instance that creates the proxy.
 */
package nz.co.fenrevel.listing.notes.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.listing.notes.api.data.model.NoteResponse
import nz.co.fenrevel.listing.notes.api.data.model.SaveNoteRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

@Instrumented
internal interface ListingNotesApi {
    /**
     * Returns the parsed body directly, so a non-2xx status reaches the caller as an exception.
     */
    @GET("v1/MyFenreVel/Notes/{listing_id}.json")
    suspend fun retrieveNote(
        @Path("listing_id") listingId: String
    ): NoteResponse

    @POST("v1/MyFenreVel/Notes.json")
    suspend fun createOrUpdateNote(
        @Body saveNoteRequest: SaveNoteRequest
    ): Response<NoteResponse>

    /**
     * Path placeholders are filled from the arguments; for listing "123" and note 5 with the
     * default offer, the request is DELETE v1/MyFenreVel/Notes/123/5/0.json.
     */
    @DELETE("v1/MyFenreVel/Notes/{listing_id}/{note_id}/{offer_id}.json")
    suspend fun deleteNote(
        @Path("listing_id") listingId: String,
        @Path("note_id") noteId: Int,
        @Path("offer_id") offerId: Int = 0
    ): Response<NoteResponse>
}
