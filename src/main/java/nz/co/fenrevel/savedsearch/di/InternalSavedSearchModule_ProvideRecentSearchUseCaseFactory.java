package nz.co.fenrevel.savedsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.savedsearch.api.usecase.SavedSearchUseCase;
import nz.co.fenrevel.savedsearch.data.SavedSearchRepository;
import nz.co.fenrevel.wrapper.model.SearchSupportAPI;

/**
 * Despite the recent search name, this factory produces a SavedSearchUseCase for the saved search
 * module.
 */
@Instrumented
public final class InternalSavedSearchModule_ProvideRecentSearchUseCaseFactory implements Factory<SavedSearchUseCase> {
  public static SavedSearchUseCase provideRecentSearchUseCase(InternalSavedSearchModule instance,
      SavedSearchRepository savedSearchRepository, SearchSupportAPI searchSupportAPI,
      CategoryManager categoryManager, Logger logger) {
    // Forwards the repository, the API, the category manager and the logger unchanged, and rejects
    // a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentSearchUseCase(savedSearchRepository, searchSupportAPI, categoryManager, logger));
  }
}
