/*
 * Creates a GetNewListingsCountForSavedSearchUseCase from a SearchSupportAPI taken from its
 * provider, by calling the module's provideGetNewListingsCountForSavedSearchUseCase. get() pulls
 * the dependency and defers to the static method, which a caller already holding a
 * SearchSupportAPI can use directly. Preconditions.checkNotNullFromProvides throws if the module
 * returns null.
 */
package nz.co.fenrevel.savedsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.savedsearch.api.usecase.GetNewListingsCountForSavedSearchUseCase;
import nz.co.fenrevel.wrapper.model.SearchSupportAPI;

@Instrumented
public final class InternalSavedSearchModule_ProvideGetNewListingsCountForSavedSearchUseCaseFactory implements Factory<GetNewListingsCountForSavedSearchUseCase> {
  private final InternalSavedSearchModule module;

  private final Provider<SearchSupportAPI> searchSupportAPIProvider;

  public InternalSavedSearchModule_ProvideGetNewListingsCountForSavedSearchUseCaseFactory(InternalSavedSearchModule module, Provider<SearchSupportAPI> searchSupportAPIProvider) {
    this.module = module;
    this.searchSupportAPIProvider = searchSupportAPIProvider;
  }

  @Override
  public GetNewListingsCountForSavedSearchUseCase get() {
    // The provider is queried on every call, so each use case is built with whatever
    // SearchSupportAPI the provider returns at that moment.
    return provideGetNewListingsCountForSavedSearchUseCase(module, searchSupportAPIProvider.get());
  }

  public static GetNewListingsCountForSavedSearchUseCase provideGetNewListingsCountForSavedSearchUseCase(
      InternalSavedSearchModule instance, SearchSupportAPI searchSupportAPI) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetNewListingsCountForSavedSearchUseCase(searchSupportAPI));
  }
}
