/*
 * Exposes the module's WatchlistLeakListener to Dagger. get() forwards the module held since
 * construction to the static method, which calls the module and rejects a null listener.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.property.watchlist.api.WatchlistLeakListener;

@Instrumented
public final class WatchlistFeatureModule_ProvidePropertyListingDetailsLeakListenerFactory implements Factory<WatchlistLeakListener> {
  /**
   * The only state. Every listener this factory returns comes from this module's method.
   */
  private final WatchlistFeatureModule module;

  public WatchlistFeatureModule_ProvidePropertyListingDetailsLeakListenerFactory(
      WatchlistFeatureModule module) {
    this.module = module;
  }

  @Override
  public WatchlistLeakListener get() {
    return providePropertyListingDetailsLeakListener(module);
  }

  /**
   * Calls the module directly. checkNotNullFromProvides throws if the listener is null.
   */
  public static WatchlistLeakListener providePropertyListingDetailsLeakListener(
      WatchlistFeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePropertyListingDetailsLeakListener());
  }
}
