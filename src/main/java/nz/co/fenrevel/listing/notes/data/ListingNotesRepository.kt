/*
 * Implements NoteRepository by forwarding each call to ListingNotesApi inside withContext on the
 * injected dispatcher. The Retrofit proxy is created on first use and then reused by all three
 * methods.
 */
package nz.co.fenrevel.listing.notes.data

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nz.co.fenrevel.listing.notes.api.data.NoteRepository
import nz.co.fenrevel.listing.notes.api.data.model.NoteResponse
import nz.co.fenrevel.listing.notes.api.data.model.SaveNoteRequest
import nz.co.fenrevel.listing.notes.network.RetrofitService
import retrofit2.Response

@Instrumented
class ListingNotesRepository(
    private val retrofitService: RetrofitService,
    private val dispatcher: CoroutineDispatcher
) : NoteRepository {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls create only one proxy.
     */
    private val listingNotesApiLazy = lazy {
        retrofitService.retrofit.create(ListingNotesApi::class.java)
    }

    override suspend fun createOrUpdateNote(saveNoteRequest: SaveNoteRequest) = withContext(dispatcher) {
        listingNotesApiLazy.value.createOrUpdateNote(saveNoteRequest)
    }

    /**
     * No offerId is passed, so the interface default of 0 fills the last path segment.
     */
    override suspend fun deleteNote(listingId: String, noteId: Int) = withContext(dispatcher) {
        listingNotesApiLazy.value.deleteNote(listingId, noteId)
    }

    /**
     * Unlike the other two methods, this yields the parsed body, so HTTP errors surface as
     * exceptions thrown out of withContext.
     */
    override suspend fun retrieveNote(listingId: String) = withContext(dispatcher) {
        listingNotesApiLazy.value.retrieveNote(listingId)
    }
}
