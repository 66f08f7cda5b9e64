/*
 * Static setters that write the configuration, custom-tab helper and analytics objects straight
 * into a DetailsSection's package-visible fields, with no checks, so the fields stay unset until
 * these run.
 */
package nz.co.fenrevel.property.feature.listingdetails.section;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.customtabs.CustomTabActivityHelper;

public final class DetailsSection_MembersInjector {
  public static void injectApplicationConfig(DetailsSection instance,
      ApplicationConfig applicationConfig) {
    instance.applicationConfig = applicationConfig;
  }

  public static void injectCustomTabActivityHelper(DetailsSection instance,
      CustomTabActivityHelper customTabActivityHelper) {
    instance.customTabActivityHelper = customTabActivityHelper;
  }

  public static void injectAnalytics(DetailsSection instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
