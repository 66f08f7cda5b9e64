/*
 * Writes each of DeepLinkActivity's four dependencies straight into its package-visible field, one
 * static method per field. Each is independent, checks nothing and stores whatever it is given,
 * null included.
 */
package nz.co.fenrevel.property.feature.app.ui;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.configuration.AppPreferences;
import nz.co.fenrevel.property.feature.base.navigation.Navigator;
import nz.co.fenrevel.property.feature.notification.LocalNotificationManager;

public final class DeepLinkActivity_MembersInjector {
  public static void injectPreferences(DeepLinkActivity instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAnalytics(DeepLinkActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectNavigator(DeepLinkActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectNotificationManager(DeepLinkActivity instance,
      LocalNotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
