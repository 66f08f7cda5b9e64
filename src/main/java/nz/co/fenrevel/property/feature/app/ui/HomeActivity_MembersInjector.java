/*
 * Writes HomeActivity's notification manager and analytics into its package-visible fields.
 * HomeActivity declares its own analytics field, so this setter fills that field and not any
 * inherited field of the same name.
 */
package nz.co.fenrevel.property.feature.app.ui;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.notification.LocalNotificationManager;

public final class HomeActivity_MembersInjector {
  public static void injectNotificationManager(HomeActivity instance,
      LocalNotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectAnalytics(HomeActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
