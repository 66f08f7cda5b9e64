/*
 * Assigns a LocationSection's toaster and application config into its package-private fields. Each
 * method is a plain assignment, and both must run before a bind reads the config or a tap uses the
 * toaster.
 */
package nz.co.fenrevel.property.feature.listingdetails.section;

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.util.Toaster;

public final class LocationSection_MembersInjector {
  public static void injectToaster(LocationSection instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectApplicationConfig(LocationSection instance,
      ApplicationConfig applicationConfig) {
    instance.applicationConfig = applicationConfig;
  }
}
