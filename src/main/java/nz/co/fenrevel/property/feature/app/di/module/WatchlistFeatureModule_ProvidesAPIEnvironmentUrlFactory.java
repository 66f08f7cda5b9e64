/*
 * Supplies the WatchlistAPIEnvironment by passing a FenreVelWrapper from the graph into
 * WatchlistFeatureModule.providesAPIEnvironmentUrl. The factory stores the module and a wrapper
 * provider. get() resolves the wrapper and delegates to the static helper, which calls the module
 * and null-checks the returned environment.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.watchlist.data.network.model.WatchlistAPIEnvironment;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Derives the watchlist API environment from FenreVelWrapper, the same wrapper type the session
 * manager is built from.
 */
@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchlistFeatureModule_ProvidesAPIEnvironmentUrlFactory implements Factory<WatchlistAPIEnvironment> {
  private final WatchlistFeatureModule module;

  private final Provider<FenreVelWrapper> wrapperProvider;

  public WatchlistFeatureModule_ProvidesAPIEnvironmentUrlFactory(WatchlistFeatureModule module,
      Provider<FenreVelWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public WatchlistAPIEnvironment get() {
    // The wrapper is looked up on every call and the environment is worked out again through the
    // module; this class does not keep an earlier environment.
    return providesAPIEnvironmentUrl(module, wrapperProvider.get());
  }

  public static WatchlistFeatureModule_ProvidesAPIEnvironmentUrlFactory create(
      WatchlistFeatureModule module, Provider<FenreVelWrapper> wrapperProvider) {
    return new WatchlistFeatureModule_ProvidesAPIEnvironmentUrlFactory(module, wrapperProvider);
  }

  public static WatchlistAPIEnvironment providesAPIEnvironmentUrl(WatchlistFeatureModule instance,
      FenreVelWrapper wrapper) {
    // A null environment from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesAPIEnvironmentUrl(wrapper));
  }
}
