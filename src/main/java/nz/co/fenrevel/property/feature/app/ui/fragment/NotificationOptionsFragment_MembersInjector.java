/*
 * Assigns each of three dependencies (config, analytics and a local notification manager) directly
 * to a package-visible field of NotificationOptionsFragment. Every helper stores its argument as
 * given, without a null check. Call order does not matter, because no helper reads another's
 * field.
 */
package nz.co.fenrevel.property.feature.app.ui.fragment;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.notification.LocalNotificationManager;

public final class NotificationOptionsFragment_MembersInjector {
  public static void injectApplicationConfig(NotificationOptionsFragment instance,
      ApplicationConfig applicationConfig) {
    instance.applicationConfig = applicationConfig;
  }

  public static void injectAnalytics(NotificationOptionsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectNotificationManager(NotificationOptionsFragment instance,
      LocalNotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
