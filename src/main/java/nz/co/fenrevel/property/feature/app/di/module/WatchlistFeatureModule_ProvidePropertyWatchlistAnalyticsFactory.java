/*
 * Creates the PropertyWatchlistAnalyticsLogger by passing an Analytics instance from a provider to
 * the module. The analytics provider is queried on each get() just before the module call, and a
 * null logger from the module is rejected.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.watchlist.analytics.PropertyWatchlistAnalyticsLogger;

@Instrumented
public final class WatchlistFeatureModule_ProvidePropertyWatchlistAnalyticsFactory implements Factory<PropertyWatchlistAnalyticsLogger> {
  private final WatchlistFeatureModule module;

  /**
   * Stored unresolved. No Analytics is requested until get() is called.
   */
  private final Provider<Analytics> analyticsProvider;

  public WatchlistFeatureModule_ProvidePropertyWatchlistAnalyticsFactory(
      WatchlistFeatureModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PropertyWatchlistAnalyticsLogger get() {
    // Fetches Analytics once per call and passes it with the stored module to the static method.
    return providePropertyWatchlistAnalytics(module, analyticsProvider.get());
  }

  /**
   * Accepts a ready Analytics instance, letting callers bypass the provider. A null return from
   * the module makes this throw.
   */
  public static PropertyWatchlistAnalyticsLogger providePropertyWatchlistAnalytics(
      WatchlistFeatureModule instance, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.providePropertyWatchlistAnalytics(analytics));
  }
}
