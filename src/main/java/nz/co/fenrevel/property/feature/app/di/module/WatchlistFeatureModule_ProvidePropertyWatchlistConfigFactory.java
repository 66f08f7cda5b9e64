/*
 * Supplies a PropertyWatchlistSubConfig by passing a WatchlistSubConfig from the graph into
 * WatchlistFeatureModule.providePropertyWatchlistConfig. get() resolves the sub-config provider
 * first and only then calls the module. A failure while building the sub-config therefore stops
 * the request before this module method runs. The static helper null-checks the result.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.app.config.PropertyWatchlistSubConfig;
import nz.co.fenrevel.watchlist.configuration.WatchlistSubConfig;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchlistFeatureModule_ProvidePropertyWatchlistConfigFactory implements Factory<PropertyWatchlistSubConfig> {
  private final WatchlistFeatureModule module;

  private final Provider<WatchlistSubConfig> watchlistSubConfigProvider;

  public WatchlistFeatureModule_ProvidePropertyWatchlistConfigFactory(
      WatchlistFeatureModule module, Provider<WatchlistSubConfig> watchlistSubConfigProvider) {
    this.module = module;
    this.watchlistSubConfigProvider = watchlistSubConfigProvider;
  }

  @Override
  public PropertyWatchlistSubConfig get() {
    // A new WatchlistSubConfig is requested on every call; this factory keeps none.
    return providePropertyWatchlistConfig(module, watchlistSubConfigProvider.get());
  }

  public static WatchlistFeatureModule_ProvidePropertyWatchlistConfigFactory create(
      WatchlistFeatureModule module,
      Provider<WatchlistSubConfig> watchlistSubConfigProvider) {
    return new WatchlistFeatureModule_ProvidePropertyWatchlistConfigFactory(module, watchlistSubConfigProvider);
  }

  public static PropertyWatchlistSubConfig providePropertyWatchlistConfig(
      WatchlistFeatureModule instance, WatchlistSubConfig watchlistSubConfig) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePropertyWatchlistConfig(watchlistSubConfig));
  }
}
