/*
 * Supplies a SubConfigFactory from WatchlistFeatureModule.provideWatchlistSubConfigFactory, with
 * no injected inputs. The class name repeats Factory because the bound type is itself a factory
 * interface; this class only wraps the module call. get() forwards to the static helper on every
 * request.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchlistFeatureModule_ProvideWatchlistSubConfigFactoryFactory implements Factory<SubConfigFactory> {
  private final WatchlistFeatureModule module;

  public WatchlistFeatureModule_ProvideWatchlistSubConfigFactoryFactory(
      WatchlistFeatureModule module) {
    this.module = module;
  }

  @Override
  public SubConfigFactory get() {
    return provideWatchlistSubConfigFactory(module);
  }

  public static WatchlistFeatureModule_ProvideWatchlistSubConfigFactoryFactory create(
      WatchlistFeatureModule module) {
    return new WatchlistFeatureModule_ProvideWatchlistSubConfigFactoryFactory(module);
  }

  public static SubConfigFactory provideWatchlistSubConfigFactory(WatchlistFeatureModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchlistSubConfigFactory());
  }
}
