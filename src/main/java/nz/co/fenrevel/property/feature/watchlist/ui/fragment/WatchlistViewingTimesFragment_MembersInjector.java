/*
 * Seven static setters each assign one dependency directly to a field of a
 * WatchlistViewingTimesFragment: two navigators, a leak listener, the session manager, a logger,
 * the watchlist manager and an analytics logger. No setter checks its argument, so null is stored
 * as is and a repeat call overwrites the field. The setters are independent, and order among them
 * does not matter, because each touches only its own non-private field.
 */
package nz.co.fenrevel.property.feature.watchlist.ui.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.property.feature.watchlist.analytics.PropertyWatchlistAnalyticsLogger;
import nz.co.fenrevel.property.feature.watchlist.manager.PropertyWatchlistManager;
import nz.co.fenrevel.property.watchlist.api.WatchlistLeakListener;
import nz.co.fenrevel.property.watchlist.api.navigation.WatchlistNavigator;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class WatchlistViewingTimesFragment_MembersInjector {
  public static void injectWatchlistNavigator(WatchlistViewingTimesFragment instance,
      WatchlistNavigator watchlistNavigator) {
    instance.watchlistNavigator = watchlistNavigator;
  }

  public static void injectLoginNavigator(WatchlistViewingTimesFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  public static void injectLeakListener(WatchlistViewingTimesFragment instance,
      WatchlistLeakListener leakListener) {
    instance.leakListener = leakListener;
  }

  public static void injectSessionManager(WatchlistViewingTimesFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectLogger(WatchlistViewingTimesFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectWatchlistManager(WatchlistViewingTimesFragment instance,
      PropertyWatchlistManager watchlistManager) {
    // Unlike the all-properties injector in this package, this one gives the fragment a
    // PropertyWatchlistManager, and it takes no view model factory or app preferences.
    instance.watchlistManager = watchlistManager;
  }

  public static void injectAnalytics(WatchlistViewingTimesFragment instance,
      PropertyWatchlistAnalyticsLogger analytics) {
    instance.analytics = analytics;
  }
}
