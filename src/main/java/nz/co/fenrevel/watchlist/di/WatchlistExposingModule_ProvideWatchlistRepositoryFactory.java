/*
 * Supplies the WatchlistRepositoryApi by gathering five dependencies: a watchlist cache, a data
 * source, an incrementable, a collection cache and a coroutine dispatcher. Each comes from its own
 * Provider, and get resolves them in that fixed order on every call. It then passes them to the
 * static method, which forwards them unchanged to WatchlistExposingModule.INSTANCE and throws
 * NullPointerException if the module returns null.
 */
package nz.co.fenrevel.watchlist.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi;
import nz.co.fenrevel.watchlist.data.cache.CollectionCache;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistCacheable;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistDataSource;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistIncrementable;

@Instrumented
public final class WatchlistExposingModule_ProvideWatchlistRepositoryFactory implements Factory<WatchlistRepositoryApi> {
  private final Provider<WatchlistCacheable> watchlistCacheableProvider;

  private final Provider<WatchlistDataSource> watchlistDataSourceProvider;

  private final Provider<WatchlistIncrementable> watchlistIncrementableProvider;

  private final Provider<CollectionCache> collectionCacheProvider;

  /**
   * Bound only by the type CoroutineDispatcher. The static method calls the parameter
   * singleThreadDispatcher, but the repository receives whichever dispatcher the graph binds to
   * this type.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public WatchlistExposingModule_ProvideWatchlistRepositoryFactory(
      Provider<WatchlistCacheable> watchlistCacheableProvider,
      Provider<WatchlistDataSource> watchlistDataSourceProvider,
      Provider<WatchlistIncrementable> watchlistIncrementableProvider,
      Provider<CollectionCache> collectionCacheProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.watchlistCacheableProvider = watchlistCacheableProvider;
    this.watchlistDataSourceProvider = watchlistDataSourceProvider;
    this.watchlistIncrementableProvider = watchlistIncrementableProvider;
    this.collectionCacheProvider = collectionCacheProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public WatchlistRepositoryApi get() {
    // Each Provider.get may return a new or shared instance, depending on how that binding is
    // scoped elsewhere in the graph.
    return provideWatchlistRepository(watchlistCacheableProvider.get(), watchlistDataSourceProvider.get(), watchlistIncrementableProvider.get(), collectionCacheProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Usable directly with already-built dependencies, bypassing the providers; the arguments reach
   * the module in the order received.
   */
  public static WatchlistRepositoryApi provideWatchlistRepository(
      WatchlistCacheable watchlistCacheable, WatchlistDataSource watchlistDataSource,
      WatchlistIncrementable watchlistIncrementable, CollectionCache collectionCache,
      CoroutineDispatcher singleThreadDispatcher) {
    return Preconditions.checkNotNullFromProvides(WatchlistExposingModule.INSTANCE.provideWatchlistRepository(watchlistCacheable, watchlistDataSource, watchlistIncrementable, collectionCache, singleThreadDispatcher));
  }
}
