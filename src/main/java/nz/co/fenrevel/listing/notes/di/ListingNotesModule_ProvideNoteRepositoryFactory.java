/*
 * Builds a NoteRepository for Dagger from a RetrofitService and a CoroutineDispatcher, each taken
 * from its own provider, and hands both to the ListingNotesModule provide method. The result is
 * checked for null before it is returned.
 */
package nz.co.fenrevel.listing.notes.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.listing.notes.api.data.NoteRepository;
import nz.co.fenrevel.listing.notes.network.RetrofitService;

@Instrumented
public final class ListingNotesModule_ProvideNoteRepositoryFactory implements Factory<NoteRepository> {
  private final ListingNotesModule module;

  private final Provider<RetrofitService> serviceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ListingNotesModule_ProvideNoteRepositoryFactory(ListingNotesModule module, Provider<RetrofitService> serviceProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NoteRepository get() {
    // The service is fetched before the dispatcher, and both are fetched again on every get call;
    // whether each one is new or shared depends on its provider.
    return provideNoteRepository(module, serviceProvider.get(), dispatcherProvider.get());
  }

  public static NoteRepository provideNoteRepository(ListingNotesModule instance,
      RetrofitService service, CoroutineDispatcher dispatcher) {
    // A null return from the module method throws here, so a missing repository fails at injection
    // rather than on first use.
    return Preconditions.checkNotNullFromProvides(instance.provideNoteRepository(service, dispatcher));
  }
}
