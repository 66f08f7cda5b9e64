/*
 * Assigns the application config, sponsor manager and user engagement logger fields of a
 * NavigationActivity, one static setter each. The config is read when the insights tab is selected
 * and the logger on each resume, so both must be set by then.
 */
package nz.co.fenrevel.property.feature.app.ui;

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.userreviewprompt.UserEngagementLogger;
import nz.co.fenrevel.property.feature.base.wrapper.managers.SponsorManager;

public final class NavigationActivity_MembersInjector {
  public static void injectApplicationConfig(NavigationActivity instance,
      ApplicationConfig applicationConfig) {
    instance.applicationConfig = applicationConfig;
  }

  public static void injectSponsorManager(NavigationActivity instance,
      SponsorManager sponsorManager) {
    instance.sponsorManager = sponsorManager;
  }

  public static void injectUserEngagementLogger(NavigationActivity instance,
      UserEngagementLogger userEngagementLogger) {
    instance.userEngagementLogger = userEngagementLogger;
  }
}
