package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistRepository;

/**
 * Supplies the WatchlistUseCase binding, although the method is named for a component.
 */
@Instrumented
public final class ListingDetailsModule_ProvideWatchlistComponentFactory implements Factory<WatchlistUseCase> {
  public static WatchlistUseCase provideWatchlistComponent(ListingDetailsModule instance,
      WatchlistRepository watchlistRepository, Analytics analytics, SessionManager sessionManager,
      WatchlistCollectionManager watchlistCollectionManager) {
    // Repository, analytics, session manager and collection manager are forwarded in this exact
    // order, matching the module signature. A null return throws a NullPointerException before
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchlistComponent(watchlistRepository, analytics, sessionManager, watchlistCollectionManager));
  }
}
