/*
 * Returns the WatchlistNavigator from the stored WatchlistFeatureModule. get() forwards to the
 * static method, which calls the module and checks the result is not null.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.property.watchlist.api.navigation.WatchlistNavigator;

@Instrumented
public final class WatchlistFeatureModule_ProvideWatchlistNavigatorFactory implements Factory<WatchlistNavigator> {
  private final WatchlistFeatureModule module;

  public WatchlistFeatureModule_ProvideWatchlistNavigatorFactory(WatchlistFeatureModule module) {
    this.module = module;
  }

  @Override
  public WatchlistNavigator get() {
    return provideWatchlistNavigator(module);
  }

  /**
   * Any module instance may be passed. A null navigator from it makes checkNotNullFromProvides
   * throw.
   */
  public static WatchlistNavigator provideWatchlistNavigator(WatchlistFeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWatchlistNavigator());
  }
}
