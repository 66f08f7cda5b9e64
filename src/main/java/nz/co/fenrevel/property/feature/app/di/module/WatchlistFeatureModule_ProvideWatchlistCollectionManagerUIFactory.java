/*
 * Supplies a WatchlistCollectionManagerUI built from the watchlist AnalyticsProvider through
 * WatchlistFeatureModule.provideWatchlistCollectionManagerUI. The resulting type is one of the
 * inputs taken by the collection manager factory in this package. get() resolves the analytics
 * provider and forwards it to the static helper, which calls the module and null-checks the
 * result.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManagerUI;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchlistFeatureModule_ProvideWatchlistCollectionManagerUIFactory implements Factory<WatchlistCollectionManagerUI> {
  private final WatchlistFeatureModule module;

  private final Provider<AnalyticsProvider> analyticsProvider;

  public WatchlistFeatureModule_ProvideWatchlistCollectionManagerUIFactory(
      WatchlistFeatureModule module, Provider<AnalyticsProvider> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WatchlistCollectionManagerUI get() {
    // Analytics is requested again on each call, and the module method runs again each time.
    return provideWatchlistCollectionManagerUI(module, analyticsProvider.get());
  }

  public static WatchlistFeatureModule_ProvideWatchlistCollectionManagerUIFactory create(
      WatchlistFeatureModule module, Provider<AnalyticsProvider> analyticsProvider) {
    return new WatchlistFeatureModule_ProvideWatchlistCollectionManagerUIFactory(module, analyticsProvider);
  }

  public static WatchlistCollectionManagerUI provideWatchlistCollectionManagerUI(
      WatchlistFeatureModule instance, AnalyticsProvider analyticsProvider) {
    // Throws a NullPointerException on a null return.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchlistCollectionManagerUI(analyticsProvider));
  }
}
