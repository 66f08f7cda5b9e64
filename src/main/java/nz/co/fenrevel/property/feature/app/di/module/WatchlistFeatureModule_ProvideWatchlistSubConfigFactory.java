/*
 * Supplies a WatchlistSubConfig from RemoteConfig through
 * WatchlistFeatureModule.provideWatchlistSubConfig. The result is the input type that the
 * PropertyWatchlistSubConfig factory in this package takes. get() fetches RemoteConfig on every
 * call and forwards it to the static helper, which runs the module and null-checks what it
 * returns.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.watchlist.configuration.WatchlistSubConfig;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchlistFeatureModule_ProvideWatchlistSubConfigFactory implements Factory<WatchlistSubConfig> {
  private final WatchlistFeatureModule module;

  private final Provider<RemoteConfig> appConfigProvider;

  public WatchlistFeatureModule_ProvideWatchlistSubConfigFactory(WatchlistFeatureModule module,
      Provider<RemoteConfig> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public WatchlistSubConfig get() {
    return provideWatchlistSubConfig(module, appConfigProvider.get());
  }

  public static WatchlistFeatureModule_ProvideWatchlistSubConfigFactory create(
      WatchlistFeatureModule module, Provider<RemoteConfig> appConfigProvider) {
    return new WatchlistFeatureModule_ProvideWatchlistSubConfigFactory(module, appConfigProvider);
  }

  public static WatchlistSubConfig provideWatchlistSubConfig(WatchlistFeatureModule instance,
      RemoteConfig config) {
    // The module method receives the RemoteConfig as config. A null WatchlistSubConfig from it
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchlistSubConfig(config));
  }
}
