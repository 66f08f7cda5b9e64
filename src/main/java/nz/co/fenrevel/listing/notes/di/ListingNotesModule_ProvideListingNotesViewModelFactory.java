/*
 * Builds a ListingNotesViewModel for Dagger by taking a ListingNotesRepository from its provider
 * and passing it to the ListingNotesModule's provide method. The static method lets callers that
 * already hold a repository build the ViewModel without making a factory.
 */
package nz.co.fenrevel.listing.notes.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import nz.co.fenrevel.listing.notes.data.ListingNotesRepository;
import nz.co.fenrevel.listing.notes.ui.ListingNotesViewModel;

@Instrumented
public final class ListingNotesModule_ProvideListingNotesViewModelFactory implements Factory<ListingNotesViewModel> {
  private final ListingNotesModule module;

  private final Provider<ListingNotesRepository> repositoryProvider;

  public ListingNotesModule_ProvideListingNotesViewModelFactory(ListingNotesModule module, Provider<ListingNotesRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListingNotesViewModel get() {
    // Asks the provider for a repository on each call, so whether the repository is shared is
    // decided by that provider, not by this factory.
    return provideListingNotesViewModel(module, repositoryProvider.get());
  }

  public static ListingNotesViewModel provideListingNotesViewModel(ListingNotesModule instance,
      ListingNotesRepository repository) {
    // checkNotNullFromProvides throws if the module method returns null, so a null ViewModel fails
    // here at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideListingNotesViewModel(repository));
  }
}
