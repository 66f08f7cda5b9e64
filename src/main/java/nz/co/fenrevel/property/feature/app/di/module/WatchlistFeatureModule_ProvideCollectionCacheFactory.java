/*
 * Supplies a CollectionCache straight from WatchlistFeatureModule.provideCollectionCache, with no
 * injected inputs. get() calls the module on every request, so this class does nothing to make
 * callers share one cache.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.watchlist.data.cache.CollectionCache;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchlistFeatureModule_ProvideCollectionCacheFactory implements Factory<CollectionCache> {
  private final WatchlistFeatureModule module;

  public WatchlistFeatureModule_ProvideCollectionCacheFactory(WatchlistFeatureModule module) {
    this.module = module;
  }

  @Override
  public CollectionCache get() {
    return provideCollectionCache(module);
  }

  public static WatchlistFeatureModule_ProvideCollectionCacheFactory create(
      WatchlistFeatureModule module) {
    return new WatchlistFeatureModule_ProvideCollectionCacheFactory(module);
  }

  public static CollectionCache provideCollectionCache(WatchlistFeatureModule instance) {
    // checkNotNullFromProvides turns a null cache into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionCache());
  }
}
