/*
 * Assigns a MortgageSection's analytics and toaster into its package-private fields. Both are read
 * only inside the row's click handler, so they must be set before the first tap.
 */
package nz.co.fenrevel.property.feature.listingdetails.section;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.util.Toaster;

public final class MortgageSection_MembersInjector {
  public static void injectAnalytics(MortgageSection instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectToaster(MortgageSection instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
