/*
 * Static setters that each assign one dependency to the matching field of a
 * LocationSelectionActivity, with no checks. A field stays unset until its method runs, and the
 * methods share no state, so they can run in any order.
 */
package nz.co.fenrevel.property.feature.searchresults.ui;

import javax.inject.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.configuration.AppConfig;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.network.Environment;

public final class LocationSelectionActivity_MembersInjector {
  public static void injectAppConfig(LocationSelectionActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectWrapper(LocationSelectionActivity instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectEnvironmentProvider(
      LocationSelectionActivity instance, Provider<Environment> environmentProvider) {
    instance.environmentProvider = environmentProvider;
  }

  public static void injectAnalytics(LocationSelectionActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
