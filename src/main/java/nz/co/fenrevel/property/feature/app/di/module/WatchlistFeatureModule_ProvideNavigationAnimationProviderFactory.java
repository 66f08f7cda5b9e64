/*
 * Supplies a NavigationAnimationProvider from
 * WatchlistFeatureModule.provideNavigationAnimationProvider and needs nothing else from the graph.
 * The stored module is the only state. get() forwards to the static method, so either entry point
 * gives the same result.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.watchlist.navigation.NavigationAnimationProvider;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchlistFeatureModule_ProvideNavigationAnimationProviderFactory implements Factory<NavigationAnimationProvider> {
  private final WatchlistFeatureModule module;

  public WatchlistFeatureModule_ProvideNavigationAnimationProviderFactory(
      WatchlistFeatureModule module) {
    this.module = module;
  }

  @Override
  public NavigationAnimationProvider get() {
    return provideNavigationAnimationProvider(module);
  }

  public static WatchlistFeatureModule_ProvideNavigationAnimationProviderFactory create(
      WatchlistFeatureModule module) {
    return new WatchlistFeatureModule_ProvideNavigationAnimationProviderFactory(module);
  }

  public static NavigationAnimationProvider provideNavigationAnimationProvider(
      WatchlistFeatureModule instance) {
    // A null animation provider from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationAnimationProvider());
  }
}
