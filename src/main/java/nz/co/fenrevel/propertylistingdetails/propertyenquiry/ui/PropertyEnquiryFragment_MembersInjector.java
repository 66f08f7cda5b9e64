/*
 * Fills the ten injected fields of a PropertyEnquiryFragment, covering configuration, session and
 * preference access, analytics, a coroutine dispatcher and the watchlist, with one static setter
 * each. Every setter assigns straight to its field, so those fields must be visible within this
 * package. The setters neither check for null nor depend on one another, so they can run in any
 * order.
 */
package nz.co.fenrevel.propertylistingdetails.propertyenquiry.ui;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase;
import nz.co.fenrevel.preferences.api.AppPreferences;
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsLeakListener;
import nz.co.fenrevel.propertylistingdetails.config.EdgeToEdgeConfiguration;
import nz.co.fenrevel.propertylistingdetails.propertyenquiry.util.PropertyEnquiryObservableCache;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class PropertyEnquiryFragment_MembersInjector {
  /**
   * These are plain assignments: calling a setter again replaces the earlier value, and a field
   * that no setter touches keeps whatever value the fragment gave it.
   */
  public static void injectLeakListener(PropertyEnquiryFragment instance,
      PropertyListingDetailsLeakListener leakListener) {
    instance.leakListener = leakListener;
  }

  public static void injectObservableCache(PropertyEnquiryFragment instance,
      PropertyEnquiryObservableCache observableCache) {
    instance.observableCache = observableCache;
  }

  public static void injectConfiguration(PropertyEnquiryFragment instance,
      EdgeToEdgeConfiguration configuration) {
    instance.configuration = configuration;
  }

  public static void injectWrapper(PropertyEnquiryFragment instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectRemoteConfig(PropertyEnquiryFragment instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectAppPreferences(PropertyEnquiryFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectSessionManager(PropertyEnquiryFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectAnalytics(PropertyEnquiryFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * A kotlinx.coroutines CoroutineDispatcher decides which thread or threads the coroutines
   * started with it run on.
   */
  public static void injectDispatcher(PropertyEnquiryFragment instance,
      CoroutineDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectWatchlistUseCase(PropertyEnquiryFragment instance,
      WatchlistUseCase watchlistUseCase) {
    instance.watchlistUseCase = watchlistUseCase;
  }
}
