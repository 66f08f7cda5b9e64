/*
 * Sets the analytics and application configuration fields of an InsightsFragment from outside the
 * class. Each static method assigns its argument straight to one field, so those fields must stay
 * visible within this package.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.fragment;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;

public final class InsightsFragment_MembersInjector {
  public static void injectAnalytics(InsightsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectApplicationConfig(InsightsFragment instance,
      ApplicationConfig applicationConfig) {
    instance.applicationConfig = applicationConfig;
  }
}
