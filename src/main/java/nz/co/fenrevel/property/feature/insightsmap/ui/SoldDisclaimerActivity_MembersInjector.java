/*
 * Assigns the given Analytics straight to the activity's analytics field, which this package must
 * reach.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui;

import nz.co.fenrevel.common.analytics.Analytics;

public final class SoldDisclaimerActivity_MembersInjector {
  public static void injectAnalytics(SoldDisclaimerActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
