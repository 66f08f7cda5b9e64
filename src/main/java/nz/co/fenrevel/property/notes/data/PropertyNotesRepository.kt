/*
 * Implements NoteRepository by forwarding each call to the Retrofit notes API after switching to
 * the injected dispatcher, so the network work runs off the caller's context. The API proxy is
 * created on first use from the shared Retrofit instance and reused after that.
 */
package nz.co.fenrevel.property.notes.data

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nz.co.fenrevel.property.notes.api.data.NoteRepository
import nz.co.fenrevel.listing.notes.api.data.model.NoteResponse
import nz.co.fenrevel.listing.notes.api.data.model.SaveNoteRequest
import nz.co.fenrevel.property.notes.network.RetrofitService
import retrofit2.Response

@Instrumented
public class PropertyNotesRepository(
    private val retrofitService: RetrofitService,
    private val dispatcher: CoroutineDispatcher,
) : NoteRepository {

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still create only one
     * proxy, and creation waits until a method needs it.
     */
    private val propertyNotesApi: Lazy<PropertyNotesApi> = lazy {
        retrofitService.retrofit.create(PropertyNotesApi::class.java)
    }

    /**
     * Exceptions from the call, such as an HttpException on a non-2xx reply, reach the caller
     * unchanged.
     */
    override suspend fun retrieveNote(listingId: String): NoteResponse =
        withContext(dispatcher) { propertyNotesApi.value.retrieveNote(listingId) }

    override suspend fun createOrUpdateNote(saveNoteRequest: SaveNoteRequest): Response<NoteResponse> =
        withContext(dispatcher) { propertyNotesApi.value.createOrUpdateNote(saveNoteRequest) }

    /**
     * offerId is not passed here, so the API default of 0 fills that path segment.
     */
    override suspend fun deleteNote(listingId: String, noteId: Int): Response<NoteResponse> =
        withContext(dispatcher) { propertyNotesApi.value.deleteNote(listingId, noteId) }
}
