/*
 * Supplies a WatchlistCacheable backed by the app's PropertyDatabase, through
 * WatchlistFeatureModule.provideWatchlistCacheable. The factory stores the module and a database
 * provider. get() resolves the database on each call and passes both to the static helper, which
 * calls the module and rejects a null result.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.data.database.PropertyDatabase;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistCacheable;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchlistFeatureModule_ProvideWatchlistCacheableFactory implements Factory<WatchlistCacheable> {
  private final WatchlistFeatureModule module;

  private final Provider<PropertyDatabase> databaseProvider;

  public WatchlistFeatureModule_ProvideWatchlistCacheableFactory(WatchlistFeatureModule module,
      Provider<PropertyDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WatchlistCacheable get() {
    // The database is fetched before the module runs, so if getting it throws, no cacheable is
    // built.
    return provideWatchlistCacheable(module, databaseProvider.get());
  }

  public static WatchlistFeatureModule_ProvideWatchlistCacheableFactory create(
      WatchlistFeatureModule module, Provider<PropertyDatabase> databaseProvider) {
    return new WatchlistFeatureModule_ProvideWatchlistCacheableFactory(module, databaseProvider);
  }

  public static WatchlistCacheable provideWatchlistCacheable(WatchlistFeatureModule instance,
      PropertyDatabase database) {
    // A null cacheable causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchlistCacheable(database));
  }
}
