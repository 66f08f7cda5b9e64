/*
 * Produces a RecentSearchRepository by fetching a RecentSearchDataSource, a SessionManager and a
 * CoroutineDispatcher from three providers and passing them, in that order, to the module's
 * provideRecentSearchRepository. get() resolves the providers on each call and then delegates to
 * the static method, which callers that already have the three values can use directly. A null
 * from the module makes Preconditions.checkNotNullFromProvides throw.
 */
package nz.co.fenrevel.recentsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.recentsearch.data.RecentSearchDataSource;
import nz.co.fenrevel.recentsearch.data.RecentSearchRepository;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class InternalRecentSearchesModule_ProvideRecentSearchRepositoryFactory implements Factory<RecentSearchRepository> {
  private final InternalRecentSearchesModule module;
  private final Provider<RecentSearchDataSource> recentSearchDataSourceProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  /**
   * Only forwarded to the module; this class never switches threads itself.
   */
  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public InternalRecentSearchesModule_ProvideRecentSearchRepositoryFactory(InternalRecentSearchesModule module,
      Provider<RecentSearchDataSource> recentSearchDataSourceProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.module = module;
    this.recentSearchDataSourceProvider = recentSearchDataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public RecentSearchRepository get() {
    // Java evaluates the arguments left to right, so if any provider throws, the later providers
    // and the module are never called.
    return provideRecentSearchRepository(module, recentSearchDataSourceProvider.get(), sessionManagerProvider.get(), backgroundDispatcherProvider.get());
  }

  public static RecentSearchRepository provideRecentSearchRepository(
      InternalRecentSearchesModule instance, RecentSearchDataSource recentSearchDataSource,
      SessionManager sessionManager, CoroutineDispatcher backgroundDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecentSearchRepository(recentSearchDataSource, sessionManager, backgroundDispatcher));
  }
}
