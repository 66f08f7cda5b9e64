/*
 * Assigns the given Analytics to PartnerAccreditationFragment's package-visible analytics field.
 */
package nz.co.fenrevel.property.feature.listingdetails.fragment;

import nz.co.fenrevel.common.analytics.Analytics;

public final class PartnerAccreditationFragment_MembersInjector {

  public static void injectAnalytics(PartnerAccreditationFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
