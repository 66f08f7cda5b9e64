/*
 * Builds a SavedSearchUseCase from a SavedSearchRepository, a SearchSupportAPI, a CategoryManager
 * and a Logger drawn from four providers, by calling the module's provideRecentSearchUseCase. The
 * repository provider can be fed by
 * InternalSavedSearchModule_ProvidesSavedSearchRepositoryFactory, whose output type matches. A
 * null module result is rejected by Preconditions.checkNotNullFromProvides.
 */
package nz.co.fenrevel.savedsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.savedsearch.api.usecase.SavedSearchUseCase;
import nz.co.fenrevel.savedsearch.data.SavedSearchRepository;
import nz.co.fenrevel.wrapper.model.SearchSupportAPI;

@Instrumented
public final class InternalSavedSearchModule_ProvideRecentSearchUseCaseFactory implements Factory<SavedSearchUseCase> {
  private final InternalSavedSearchModule module;

  private final Provider<SavedSearchRepository> savedSearchRepositoryProvider;

  private final Provider<SearchSupportAPI> searchSupportAPIProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<Logger> loggerProvider;

  public InternalSavedSearchModule_ProvideRecentSearchUseCaseFactory(InternalSavedSearchModule module, Provider<SavedSearchRepository> savedSearchRepositoryProvider, Provider<SearchSupportAPI> searchSupportAPIProvider, Provider<CategoryManager> categoryManagerProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.savedSearchRepositoryProvider = savedSearchRepositoryProvider;
    this.searchSupportAPIProvider = searchSupportAPIProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SavedSearchUseCase get() {
    // The four providers are called left to right as arguments, so a failure in an earlier
    // provider skips the later ones and the module call.
    return provideRecentSearchUseCase(module, savedSearchRepositoryProvider.get(), searchSupportAPIProvider.get(), categoryManagerProvider.get(), loggerProvider.get());
  }

  /**
   * The method reads provideRecentSearchUseCase, but the type it returns is SavedSearchUseCase,
   * built from a SavedSearchRepository.
   */
  public static SavedSearchUseCase provideRecentSearchUseCase(InternalSavedSearchModule instance,
      SavedSearchRepository savedSearchRepository, SearchSupportAPI searchSupportAPI,
      CategoryManager categoryManager, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecentSearchUseCase(savedSearchRepository, searchSupportAPI, categoryManager, logger));
  }
}
