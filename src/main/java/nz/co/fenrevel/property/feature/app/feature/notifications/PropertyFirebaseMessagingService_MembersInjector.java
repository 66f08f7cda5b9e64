/*
 * Assigns three dependencies directly onto a PropertyFirebaseMessagingService instance: the
 * notification channel manager, the preferences and the remote config. The service must already
 * exist, and these fields are set after construction, so the service cannot rely on them in its
 * constructor. Each method sets one field and does not depend on the others, so they can run in
 * any order.
 */
package nz.co.fenrevel.property.feature.app.feature.notifications;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.notifications.NotificationsChannelManager;
import nz.co.fenrevel.property.config.PropertyPreferences;

@Instrumented
public final class PropertyFirebaseMessagingService_MembersInjector {
  public static void injectNotificationsChannelManager(
      PropertyFirebaseMessagingService instance,
      NotificationsChannelManager notificationsChannelManager) {
    // Direct field assignment requires the target field to be visible from this package, so it
    // cannot be private.
    instance.notificationsChannelManager = notificationsChannelManager;
  }

  public static void injectPropertyPreferences(
      PropertyFirebaseMessagingService instance, PropertyPreferences propertyPreferences) {
    instance.propertyPreferences = propertyPreferences;
  }

  public static void injectAppConfig(PropertyFirebaseMessagingService instance,
      RemoteConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
