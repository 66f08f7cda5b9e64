package nz.co.fenrevel.listing.notes.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.listing.notes.api.data.NoteRepository;
import nz.co.fenrevel.listing.notes.network.RetrofitService;

@Instrumented
public final class ListingNotesModule_ProvideNoteRepositoryFactory implements Factory<NoteRepository> {
  /**
   * Builds the note repository from the service and the coroutine dispatcher it receives.
   */
  public static NoteRepository provideNoteRepository(ListingNotesModule instance,
      RetrofitService service, CoroutineDispatcher dispatcher) {
    // A null repository from the module is rejected here, so consumers never get null.
    return Preconditions.checkNotNullFromProvides(instance.provideNoteRepository(service, dispatcher));
  }
}
