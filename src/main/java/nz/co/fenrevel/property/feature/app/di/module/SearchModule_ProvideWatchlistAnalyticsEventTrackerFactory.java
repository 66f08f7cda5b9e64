/*
 * Creates a WatchlistAnalyticsEventTracker from the Analytics service via SearchModule.INSTANCE,
 * with a null check on the result.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.feature.search.analytics.WatchlistAnalyticsEventTracker;

@Instrumented
public final class SearchModule_ProvideWatchlistAnalyticsEventTrackerFactory implements Factory<WatchlistAnalyticsEventTracker> {
  /**
   * The only field; set once in the constructor and read on each get().
   */
  private final Provider<Analytics> analyticsProvider;

  public SearchModule_ProvideWatchlistAnalyticsEventTrackerFactory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WatchlistAnalyticsEventTracker get() {
    return provideWatchlistAnalyticsEventTracker(analyticsProvider.get());
  }

  /**
   * Static path for callers that already have an Analytics; checkNotNullFromProvides turns a null
   * module result into a NullPointerException.
   */
  public static WatchlistAnalyticsEventTracker provideWatchlistAnalyticsEventTracker(
      Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideWatchlistAnalyticsEventTracker(analytics));
  }
}
