/*
 * Static setters that write each @Inject dependency of BaseMainActivity into the matching
 * package-visible field, one method per field. They check nothing and store null as given, so the
 * order in which they run does not matter.
 */
package nz.co.fenrevel.property.feature.app.ui;

import javax.inject.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.configuration.AppConfig;
import nz.co.fenrevel.property.feature.base.configuration.AppPreferences;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.wrapper.managers.WatchlistManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.network.Environment;

public final class BaseMainActivity_MembersInjector {
  public static void injectAppConfig(BaseMainActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectAppPreferences(BaseMainActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectWrapper(BaseMainActivity instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectWatchlistManager(BaseMainActivity instance,
      WatchlistManager watchlistManager) {
    instance.watchlistManager = watchlistManager;
  }

  /**
   * Stores the Provider itself, so no Environment is resolved when it is set; each get() on it
   * resolves one later.
   */
  public static void injectEnvironmentProvider(BaseMainActivity instance,
      Provider<Environment> environmentProvider) {
    instance.environmentProvider = environmentProvider;
  }

  public static void injectApplicationConfig(BaseMainActivity instance,
      ApplicationConfig applicationConfig) {
    // Fills the ApplicationConfig field that setupEnvironmentIndicator reads to decide on the
    // override marker.
    instance.applicationConfig = applicationConfig;
  }

  public static void injectAnalytics(BaseMainActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
