/*
 * Factory methods that wire the notes feature. The environment and OkHttp client build a
 * RetrofitService, that service and a dispatcher build the repository, and the repository builds
 * the view model. Each call returns a new instance because nothing here caches.
 */
package nz.co.fenrevel.listing.notes.di

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.listing.notes.api.data.NoteRepository
import nz.co.fenrevel.listing.notes.api.network.ListingNotesApiEnvironment
import nz.co.fenrevel.listing.notes.data.ListingNotesRepository
import nz.co.fenrevel.listing.notes.network.RetrofitService
import nz.co.fenrevel.listing.notes.ui.ListingNotesViewModel
import okhttp3.OkHttpClient

@Instrumented
class ListingNotesModule {

    fun provideRetrofitService(environment: ListingNotesApiEnvironment, okHttpClient: OkHttpClient) =
        RetrofitService(environment, okHttpClient)

    fun provideNoteRepository(retrofitService: RetrofitService, dispatcher: CoroutineDispatcher): NoteRepository =
        ListingNotesRepository(retrofitService, dispatcher)

    /**
     * Takes the concrete ListingNotesRepository, not the NoteRepository interface returned by
     * provideNoteRepository, so a graph that resolves by type must also bind the concrete class.
     */
    fun provideListingNotesViewModel(listingNotesRepository: ListingNotesRepository) =
        ListingNotesViewModel(listingNotesRepository)
}
