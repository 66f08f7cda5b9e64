/*
 * Supplies the WatchlistModel by calling the module held since construction. get() runs the module
 * method again on each call and keeps nothing between calls.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.property.feature.watchlist.data.model.WatchlistModel;

@Instrumented
public final class WatchlistFeatureModule_ProvideWatchlistModelFactory implements Factory<WatchlistModel> {
  private final WatchlistFeatureModule module;

  public WatchlistFeatureModule_ProvideWatchlistModelFactory(WatchlistFeatureModule module) {
    this.module = module;
  }

  @Override
  public WatchlistModel get() {
    return provideWatchlistModel(module);
  }

  /**
   * Throws if the module yields a null model, rather than passing null on to the watchlist
   * manager's dependencies.
   */
  public static WatchlistModel provideWatchlistModel(WatchlistFeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWatchlistModel());
  }
}
