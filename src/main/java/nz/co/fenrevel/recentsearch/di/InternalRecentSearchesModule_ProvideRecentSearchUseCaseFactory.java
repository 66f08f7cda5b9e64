package nz.co.fenrevel.recentsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.recentsearch.api.usecase.RecentSearchUseCase;
import nz.co.fenrevel.recentsearch.data.RecentSearchRepository;
import nz.co.fenrevel.wrapper.model.SearchSupportAPI;

/**
 * Builds the recent search use case on top of the repository, the search support API, the category
 * manager and a logger.
 */
@Instrumented
public final class InternalRecentSearchesModule_ProvideRecentSearchUseCaseFactory implements Factory<RecentSearchUseCase> {
  public static RecentSearchUseCase provideRecentSearchUseCase(
      InternalRecentSearchesModule instance, RecentSearchRepository recentSearchRepository,
      SearchSupportAPI searchSupportAPI, CategoryManager categoryManager, Logger logger) {
    // The module must not return null, because checkNotNullFromProvides rejects it when the object
    // is provided.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentSearchUseCase(recentSearchRepository, searchSupportAPI, categoryManager, logger));
  }
}
