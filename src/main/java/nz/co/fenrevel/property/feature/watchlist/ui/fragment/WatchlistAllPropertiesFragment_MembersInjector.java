/*
 * Static setters write each dependency of a WatchlistAllPropertiesFragment straight into the
 * matching field, one field per method. Each setter stores the reference it is given without
 * checking it, so a null argument leaves the field null and a second call replaces the first
 * value. The calls touch separate fields and can run in any order, but the fragment only sees a
 * field's value after that field's setter has run. A static method in another class assigns these
 * fields, so none of them can be private.
 */
package nz.co.fenrevel.property.feature.watchlist.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.property.feature.watchlist.analytics.PropertyWatchlistAnalyticsLogger;
import nz.co.fenrevel.property.feature.watchlist.data.PropertyWatchlistAppPreferences;
import nz.co.fenrevel.property.watchlist.api.WatchlistLeakListener;
import nz.co.fenrevel.property.watchlist.api.navigation.WatchlistNavigator;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class WatchlistAllPropertiesFragment_MembersInjector {
  public static void injectLeakListener(WatchlistAllPropertiesFragment instance,
      WatchlistLeakListener leakListener) {
    instance.leakListener = leakListener;
  }

  public static void injectAnalytics(WatchlistAllPropertiesFragment instance,
      PropertyWatchlistAnalyticsLogger analytics) {
    instance.analytics = analytics;
  }

  public static void injectWatchlistNavigator(WatchlistAllPropertiesFragment instance,
      WatchlistNavigator watchlistNavigator) {
    instance.watchlistNavigator = watchlistNavigator;
  }

  public static void injectLoginNavigator(WatchlistAllPropertiesFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  public static void injectSessionManager(WatchlistAllPropertiesFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectViewModelFactory(WatchlistAllPropertiesFragment instance,
      Lazy<ViewModelProvider.Factory> viewModelFactory) {
    // Stores the Lazy wrapper rather than a factory, so no factory is obtained during injection.
    // Dagger's Lazy supplies the factory on the first get() call and returns that same instance on
    // later calls.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPropertyWatchlistAppPreferences(
      WatchlistAllPropertiesFragment instance,
      PropertyWatchlistAppPreferences propertyWatchlistAppPreferences) {
    instance.propertyWatchlistAppPreferences = propertyWatchlistAppPreferences;
  }

  public static void injectLogger(WatchlistAllPropertiesFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
