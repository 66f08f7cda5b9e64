/*
 * Declares the Retrofit endpoints for reading, saving and deleting the note on a listing. Retrofit
 * builds the implementation at runtime from these annotations and resolves each relative path
 * against the configured base URL.
 */
package nz.co.fenrevel.property.notes.data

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
internal interface PropertyNotesApi {

    /**
     * This returns the body type directly, so Retrofit throws an HttpException on a non-2xx reply
     * instead of handing back a Response.
     */
    @GET("v1/MyFenreVel/Notes/{listing_id}.json")
    suspend fun retrieveNote(@Path("listing_id") listingId: String): NoteResponse

    @POST("v1/MyFenreVel/Notes.json")
    suspend fun createOrUpdateNote(@Body saveNoteRequest: SaveNoteRequest): Response<NoteResponse>

    @DELETE("v1/MyFenreVel/Notes/{listing_id}/{note_id}/{offer_id}.json")
    suspend fun deleteNote(
        @Path("listing_id") listingId: String,
        @Path("note_id") noteId: Int,
        @Path("offer_id") offerId: Int = 0
    ): Response<NoteResponse>
}
