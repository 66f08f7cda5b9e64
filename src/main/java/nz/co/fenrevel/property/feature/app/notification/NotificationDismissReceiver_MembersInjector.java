/*
 * Assigns the Analytics instance straight into a NotificationDismissReceiver field, so that field
 * must be non-private and visible within this package.
 */
package nz.co.fenrevel.property.feature.app.notification;

import nz.co.fenrevel.common.analytics.Analytics;

public final class NotificationDismissReceiver_MembersInjector {
  public static void injectAnalytics(NotificationDismissReceiver instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
