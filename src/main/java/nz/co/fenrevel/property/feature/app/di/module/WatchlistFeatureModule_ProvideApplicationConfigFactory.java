/*
 * Supplies the watchlist ApplicationConfig by calling provideApplicationConfig on the stored
 * WatchlistFeatureModule. It takes no other dependencies, so the value can only come from the
 * module itself. get() and the static method both go through the same null-checked call.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.watchlist.configuration.ApplicationConfig;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchlistFeatureModule_ProvideApplicationConfigFactory implements Factory<ApplicationConfig> {
  private final WatchlistFeatureModule module;

  public WatchlistFeatureModule_ProvideApplicationConfigFactory(WatchlistFeatureModule module) {
    this.module = module;
  }

  @Override
  public ApplicationConfig get() {
    return provideApplicationConfig(module);
  }

  public static WatchlistFeatureModule_ProvideApplicationConfigFactory create(
      WatchlistFeatureModule module) {
    return new WatchlistFeatureModule_ProvideApplicationConfigFactory(module);
  }

  public static ApplicationConfig provideApplicationConfig(WatchlistFeatureModule instance) {
    // A null return from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationConfig());
  }
}
