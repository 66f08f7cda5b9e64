/*
 * Supplies the ExternalNavigationProvider that the watchlist feature uses, taken from
 * WatchlistFeatureModule.provideExternalNavigationProvider without any injected inputs. The
 * factory holds only the module. get() delegates to the static method, which makes the module call
 * and runs the null check.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.watchlist.navigation.ExternalNavigationProvider;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchlistFeatureModule_ProvideExternalNavigationProviderFactory implements Factory<ExternalNavigationProvider> {
  private final WatchlistFeatureModule module;

  public WatchlistFeatureModule_ProvideExternalNavigationProviderFactory(
      WatchlistFeatureModule module) {
    this.module = module;
  }

  @Override
  public ExternalNavigationProvider get() {
    return provideExternalNavigationProvider(module);
  }

  public static WatchlistFeatureModule_ProvideExternalNavigationProviderFactory create(
      WatchlistFeatureModule module) {
    return new WatchlistFeatureModule_ProvideExternalNavigationProviderFactory(module);
  }

  public static ExternalNavigationProvider provideExternalNavigationProvider(
      WatchlistFeatureModule instance) {
    // Throws a NullPointerException if the module yields null, so consumers can rely on getting a
    // non-null provider.
    return Preconditions.checkNotNullFromProvides(instance.provideExternalNavigationProvider());
  }
}
