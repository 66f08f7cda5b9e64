/*
 * Sets the ToolbarConfiguration and Analytics fields of a PartnerAccreditationFragment by direct
 * assignment, which needs those fields to be visible within this package.
 */
package nz.co.fenrevel.propertylistingdetails.partneraccreditation;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.propertylistingdetails.config.ToolbarConfiguration;

@Instrumented
public final class PartnerAccreditationFragment_MembersInjector {
  public static void injectToolbarConfiguration(PartnerAccreditationFragment instance,
      ToolbarConfiguration toolbarConfiguration) {
    // Values are stored as given, with no null check.
    instance.toolbarConfiguration = toolbarConfiguration;
  }

  public static void injectAnalytics(PartnerAccreditationFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
