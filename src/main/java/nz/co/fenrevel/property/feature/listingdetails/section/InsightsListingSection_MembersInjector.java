/*
 * Assigns the analytics dependency into an InsightsListingSection's package-private field with no
 * checks.
 */
package nz.co.fenrevel.property.feature.listingdetails.section;

import nz.co.fenrevel.common.analytics.Analytics;

public final class InsightsListingSection_MembersInjector {
  public static void injectAnalytics(InsightsListingSection instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
