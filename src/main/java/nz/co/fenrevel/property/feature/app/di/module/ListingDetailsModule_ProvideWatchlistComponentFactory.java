/*
 * Builds a WatchlistUseCase by passing the module a WatchlistRepository, Analytics, SessionManager
 * and WatchlistCollectionManager. get() resolves the four providers left to right on each call and
 * forwards them to the static method. The static method asks the module and rejects a null result.
 * The factory keeps no built instance, so any sharing of the use case is up to the module or the
 * graph scope.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistRepository;

@Instrumented
public final class ListingDetailsModule_ProvideWatchlistComponentFactory implements Factory<WatchlistUseCase> {
  private final ListingDetailsModule module;

  /**
   * Each of the four providers is resolved on every get(), in the order they appear in the
   * constructor.
   */
  private final Provider<WatchlistRepository> watchlistRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<WatchlistCollectionManager> watchlistCollectionManagerProvider;

  public ListingDetailsModule_ProvideWatchlistComponentFactory(ListingDetailsModule module, Provider<WatchlistRepository> watchlistRepositoryProvider, Provider<Analytics> analyticsProvider, Provider<SessionManager> sessionManagerProvider, Provider<WatchlistCollectionManager> watchlistCollectionManagerProvider) {
    this.module = module;
    this.watchlistRepositoryProvider = watchlistRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.watchlistCollectionManagerProvider = watchlistCollectionManagerProvider;
  }

  @Override
  public WatchlistUseCase get() {
    // Argument order matches the parameters of the static method, and it must keep matching if a
    // dependency is added or removed.
    return provideWatchlistComponent(module, watchlistRepositoryProvider.get(), analyticsProvider.get(), sessionManagerProvider.get(), watchlistCollectionManagerProvider.get());
  }

  public static WatchlistUseCase provideWatchlistComponent(ListingDetailsModule instance,
      WatchlistRepository watchlistRepository, Analytics analytics, SessionManager sessionManager,
      WatchlistCollectionManager watchlistCollectionManager) {
    // Throws NullPointerException if the module returns null, so a null use case never enters the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchlistComponent(watchlistRepository, analytics, sessionManager, watchlistCollectionManager));
  }
}
