/*
 * Writes the analytics dependency straight into LoginActivity's package-visible field.
 */
package nz.co.fenrevel.property.feature.base.ui;

import nz.co.fenrevel.common.analytics.Analytics;

public final class LoginActivity_MembersInjector {
  public static void injectAnalytics(LoginActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
