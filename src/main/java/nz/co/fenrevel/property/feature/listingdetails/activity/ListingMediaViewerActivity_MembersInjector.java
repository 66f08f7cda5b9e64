/*
 * Sets each of the activity's three lateinit fields directly, one method per dependency. Each must
 * run before the activity reads that field, or Kotlin throws UninitializedPropertyAccessException.
 */
package nz.co.fenrevel.property.feature.listingdetails.activity;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.util.Toaster;

public final class ListingMediaViewerActivity_MembersInjector {
  public static void injectApplicationConfig(ListingMediaViewerActivity instance, ApplicationConfig applicationConfig) {
    instance.applicationConfig = applicationConfig;
  }

  public static void injectAnalytics(ListingMediaViewerActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectToaster(ListingMediaViewerActivity instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
