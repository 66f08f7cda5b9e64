/*
 * Static helpers that write dependencies straight into the fields of an InsightsDetailsActivity,
 * so those fields must be visible within this package. Nothing here checks for null or for a value
 * already assigned.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.userreviewprompt.UserEngagementLogger;

public final class InsightsDetailsActivity_MembersInjector {
  public static void injectAnalytics(InsightsDetailsActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectUserEngagementLogger(InsightsDetailsActivity instance,
      UserEngagementLogger userEngagementLogger) {
    instance.userEngagementLogger = userEngagementLogger;
  }
}
