/*
 * Supplies a WatchlistCollectionManager assembled from seven graph dependencies: the watchlist
 * repository, the collection manager UI, watchlist analytics, the collection feature settings, the
 * collection summary repository and two coroutine dispatchers. get() resolves every provider in
 * constructor order. It hands the values, with the stored WatchlistFeatureModule, to the static
 * provideWatchlistCollectionManager, which calls the module and null-checks the result. The UI and
 * settings inputs are types that other factories in this package also produce. This class caches
 * nothing, so each get() repeats all seven lookups.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManagerUI;
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings;
import nz.co.fenrevel.watchlist.data.repository.CollectionSummaryRepository;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistRepository;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchlistFeatureModule_ProvideWatchlistCollectionManagerFactory implements Factory<WatchlistCollectionManager> {
  private final WatchlistFeatureModule module;

  private final Provider<WatchlistRepository> watchlistRepositoryProvider;

  private final Provider<WatchlistCollectionManagerUI> watchlistCollectionManagerUIProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<WatchlistCollectionsFeatureSettings> featureSettingsProvider;

  private final Provider<CollectionSummaryRepository> collectionsRepositoryProvider;

  // Two providers share the type CoroutineDispatcher, so they are told apart only by position:
  // main comes before io in the constructor, in create() and in the module call.
  private final Provider<CoroutineDispatcher> dispatcherMainProvider;

  // Swapping this argument with dispatcherMainProvider would still compile, because both have the
  // same type, but the module would then receive the dispatchers in reversed roles.
  private final Provider<CoroutineDispatcher> dispatcherIoProvider;

  public WatchlistFeatureModule_ProvideWatchlistCollectionManagerFactory(
      WatchlistFeatureModule module,
      Provider<WatchlistRepository> watchlistRepositoryProvider,
      Provider<WatchlistCollectionManagerUI> watchlistCollectionManagerUIProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<WatchlistCollectionsFeatureSettings> featureSettingsProvider,
      Provider<CollectionSummaryRepository> collectionsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherMainProvider,
      Provider<CoroutineDispatcher> dispatcherIoProvider) {
    this.module = module;
    this.watchlistRepositoryProvider = watchlistRepositoryProvider;
    this.watchlistCollectionManagerUIProvider = watchlistCollectionManagerUIProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureSettingsProvider = featureSettingsProvider;
    this.collectionsRepositoryProvider = collectionsRepositoryProvider;
    this.dispatcherMainProvider = dispatcherMainProvider;
    this.dispatcherIoProvider = dispatcherIoProvider;
  }

  @Override
  public WatchlistCollectionManager get() {
    // Java evaluates the arguments left to right, so the providers are asked from
    // watchlistRepositoryProvider through dispatcherIoProvider. If one throws, the later ones are
    // not touched and the module is not called.
    return provideWatchlistCollectionManager(module, watchlistRepositoryProvider.get(), watchlistCollectionManagerUIProvider.get(), analyticsProvider.get(), featureSettingsProvider.get(), collectionsRepositoryProvider.get(), dispatcherMainProvider.get(), dispatcherIoProvider.get());
  }

  public static WatchlistFeatureModule_ProvideWatchlistCollectionManagerFactory create(
      WatchlistFeatureModule module,
      Provider<WatchlistRepository> watchlistRepositoryProvider,
      Provider<WatchlistCollectionManagerUI> watchlistCollectionManagerUIProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<WatchlistCollectionsFeatureSettings> featureSettingsProvider,
      Provider<CollectionSummaryRepository> collectionsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherMainProvider,
      Provider<CoroutineDispatcher> dispatcherIoProvider) {
    // create() passes its arguments to the constructor in the same order, so the two dispatcher
    // providers keep their positions.
    return new WatchlistFeatureModule_ProvideWatchlistCollectionManagerFactory(module, watchlistRepositoryProvider, watchlistCollectionManagerUIProvider, analyticsProvider, featureSettingsProvider, collectionsRepositoryProvider, dispatcherMainProvider, dispatcherIoProvider);
  }

  public static WatchlistCollectionManager provideWatchlistCollectionManager(
      WatchlistFeatureModule instance, WatchlistRepository watchlistRepository,
      WatchlistCollectionManagerUI watchlistCollectionManagerUI, AnalyticsProvider analytics,
      WatchlistCollectionsFeatureSettings featureSettings,
      CollectionSummaryRepository collectionsRepository, CoroutineDispatcher dispatcherMain,
      CoroutineDispatcher dispatcherIo) {
    // The module gets the seven values in the same order as the parameters. A null manager from it
    // causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchlistCollectionManager(watchlistRepository, watchlistCollectionManagerUI, analytics, featureSettings, collectionsRepository, dispatcherMain, dispatcherIo));
  }
}
