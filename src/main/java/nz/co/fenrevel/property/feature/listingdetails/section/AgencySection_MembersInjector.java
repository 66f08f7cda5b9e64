/*
 * Static setters that write Analytics, wrapper, ApplicationConfig and Toaster into the
 * package-visible injected fields of an AgencySection, one field per call with no checks, so a
 * null argument leaves that field null.
 */
package nz.co.fenrevel.property.feature.listingdetails.section;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.util.Toaster;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class AgencySection_MembersInjector {
  public static void injectAnalytics(AgencySection instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectWrapper(AgencySection instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  /**
   * appConfig must be set before updateView reads the accreditation flag from it.
   */
  public static void injectAppConfig(AgencySection instance, ApplicationConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectToaster(AgencySection instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
