/*
 * Fills three fields of a SoldDisclaimerFragment, two configuration objects and analytics. Each
 * field is set through its own static method that assigns the argument directly, with no null
 * check and no required order between calls.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.fragment;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.configuration.AppConfig;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;

public final class SoldDisclaimerFragment_MembersInjector {
  public static void injectApplicationConfig(SoldDisclaimerFragment instance,
      ApplicationConfig applicationConfig) {
    instance.applicationConfig = applicationConfig;
  }

  public static void injectAnalytics(SoldDisclaimerFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAppConfig(SoldDisclaimerFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
