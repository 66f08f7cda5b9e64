/*
 * Assigns a LocationSelectionActivity's dependencies into its fields, one static method per field,
 * each writing its argument directly with no null check or return value.
 */
package nz.co.fenrevel.property.feature.search.ui;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.search.analytics.PropertySearchAnalytics;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;

public final class LocationSelectionActivity_MembersInjector {
  public static void injectAppConfig(LocationSelectionActivity instance, RemoteConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectWrapper(LocationSelectionActivity instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  /**
   * The Provider itself is stored rather than an ApiEnvironment, so the activity can call get() to
   * read the environment each time it needs it.
   */
  public static void injectEnvironmentProvider(LocationSelectionActivity instance,
      Provider<ApiEnvironment> environmentProvider) {
    instance.environmentProvider = environmentProvider;
  }

  public static void injectAnalytics(LocationSelectionActivity instance,
      PropertySearchAnalytics analytics) {
    instance.analytics = analytics;
  }
}
