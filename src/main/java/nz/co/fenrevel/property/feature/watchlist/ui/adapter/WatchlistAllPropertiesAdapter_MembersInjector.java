/*
 * Static setters that assign a wrapper, an analytics logger and a navigator to the matching fields
 * of a WatchlistAllPropertiesAdapter. Each setter writes exactly one field directly, so those
 * fields must be visible from this package, and no value is checked for null.
 */
package nz.co.fenrevel.property.feature.watchlist.ui.adapter;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.property.feature.watchlist.analytics.PropertyWatchlistAnalyticsLogger;
import nz.co.fenrevel.property.watchlist.api.navigation.WatchlistNavigator;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class WatchlistAllPropertiesAdapter_MembersInjector {

  public static void injectWrapper(
          WatchlistAllPropertiesAdapter instance,
          FenreVelWrapper wrapper
  ) {
    instance.wrapper = wrapper;
  }

  public static void injectAnalytics(
          WatchlistAllPropertiesAdapter instance,
          PropertyWatchlistAnalyticsLogger analytics
  ) {
    instance.analytics = analytics;
  }

  public static void injectNavigator(
          WatchlistAllPropertiesAdapter instance,
          WatchlistNavigator navigator
  ) {
    instance.navigator = navigator;
  }
}
