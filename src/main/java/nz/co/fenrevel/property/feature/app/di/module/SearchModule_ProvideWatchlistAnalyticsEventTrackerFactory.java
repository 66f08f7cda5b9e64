package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.feature.search.analytics.WatchlistAnalyticsEventTracker;

@Instrumented
public final class SearchModule_ProvideWatchlistAnalyticsEventTrackerFactory implements Factory<WatchlistAnalyticsEventTracker> {
  /**
   * Only needs Analytics. A null tracker from the module throws NullPointerException rather than
   * reaching callers.
   */
  public static WatchlistAnalyticsEventTracker provideWatchlistAnalyticsEventTracker(
      Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideWatchlistAnalyticsEventTracker(analytics));
  }
}
