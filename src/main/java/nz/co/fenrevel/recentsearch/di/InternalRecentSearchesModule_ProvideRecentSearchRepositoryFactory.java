package nz.co.fenrevel.recentsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.recentsearch.data.RecentSearchDataSource;
import nz.co.fenrevel.recentsearch.data.RecentSearchRepository;
import nz.co.fenrevel.session.api.SessionManager;

/**
 * Builds the recent search repository from its data source, the session and a coroutine
 * dispatcher. The dispatcher decides where the repository's work runs.
 */
@Instrumented
public final class InternalRecentSearchesModule_ProvideRecentSearchRepositoryFactory implements Factory<RecentSearchRepository> {
  public static RecentSearchRepository provideRecentSearchRepository(
      InternalRecentSearchesModule instance, RecentSearchDataSource recentSearchDataSource,
      SessionManager sessionManager, CoroutineDispatcher backgroundDispatcher) {
    // Arguments pass through in the same order the module method declares them. A null return
    // throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentSearchRepository(recentSearchDataSource, sessionManager, backgroundDispatcher));
  }
}
