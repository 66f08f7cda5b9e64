/*
 * Supplies a RecentSearchUseCase by collecting a RecentSearchRepository, a SearchSupportAPI, a
 * CategoryManager and a Logger from four providers and handing them to the module's
 * provideRecentSearchUseCase. The repository arrives through a Provider whose type matches the
 * output of InternalRecentSearchesModule_ProvideRecentSearchRepositoryFactory, so a use-case
 * request can chain into a repository build. Preconditions.checkNotNullFromProvides turns a null
 * module result into an exception.
 */
package nz.co.fenrevel.recentsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.recentsearch.api.usecase.RecentSearchUseCase;
import nz.co.fenrevel.recentsearch.data.RecentSearchRepository;
import nz.co.fenrevel.wrapper.model.SearchSupportAPI;

@Instrumented
public final class InternalRecentSearchesModule_ProvideRecentSearchUseCaseFactory implements Factory<RecentSearchUseCase> {
  private final InternalRecentSearchesModule module;
  private final Provider<RecentSearchRepository> recentSearchRepositoryProvider;
  private final Provider<SearchSupportAPI> searchSupportAPIProvider;
  private final Provider<CategoryManager> categoryManagerProvider;
  private final Provider<Logger> loggerProvider;

  public InternalRecentSearchesModule_ProvideRecentSearchUseCaseFactory(InternalRecentSearchesModule module,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider, Provider<SearchSupportAPI> searchSupportAPIProvider,
      Provider<CategoryManager> categoryManagerProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
    this.searchSupportAPIProvider = searchSupportAPIProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RecentSearchUseCase get() {
    // Each get() call fetches all four dependencies again and asks the module for a use case; this
    // class keeps no cached instance.
    return provideRecentSearchUseCase(module, recentSearchRepositoryProvider.get(), searchSupportAPIProvider.get(), categoryManagerProvider.get(), loggerProvider.get());
  }

  public static RecentSearchUseCase provideRecentSearchUseCase(
      InternalRecentSearchesModule instance, RecentSearchRepository recentSearchRepository,
      SearchSupportAPI searchSupportAPI, CategoryManager categoryManager, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecentSearchUseCase(recentSearchRepository, searchSupportAPI, categoryManager, logger));
  }
}
