/*
 * Field setters for PropertyNotificationManager: each static method writes one dependency directly
 * into the instance's package-visible field. They check nothing, store null as given, and are
 * independent of each other, so the order they run in does not matter.
 */
package nz.co.fenrevel.property.feature.app.notification;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.session.Session;

public final class PropertyNotificationManager_MembersInjector {
  public static void injectAnalytics(PropertyNotificationManager instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSession(PropertyNotificationManager instance, Session session) {
    instance.session = session;
  }

  public static void injectApplicationConfig(PropertyNotificationManager instance,
      ApplicationConfig applicationConfig) {
    instance.applicationConfig = applicationConfig;
  }
}
