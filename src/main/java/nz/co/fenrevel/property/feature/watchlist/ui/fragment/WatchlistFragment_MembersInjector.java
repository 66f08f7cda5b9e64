/*
 * Two static setters assign the analytics logger and the session manager directly to a
 * WatchlistFragment's fields. Each stores the reference as given, null included, and the two may
 * run in either order.
 */
package nz.co.fenrevel.property.feature.watchlist.ui.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.property.feature.watchlist.analytics.PropertyWatchlistAnalyticsLogger;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class WatchlistFragment_MembersInjector {
  public static void injectAnalytics(WatchlistFragment instance,
      PropertyWatchlistAnalyticsLogger analytics) {
    instance.analytics = analytics;
  }

  public static void injectSessionManager(WatchlistFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
