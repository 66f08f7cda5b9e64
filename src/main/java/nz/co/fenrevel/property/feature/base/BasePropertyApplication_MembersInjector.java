/*
 * Sets the injected fields of BasePropertyApplication. Each static method writes its argument
 * straight into the matching public field of the given instance. Nothing is checked, so a null
 * argument leaves that field null. initialise reads these fields and needs session, wrapper and
 * sponsorManager assigned before it runs.
 */
package nz.co.fenrevel.property.feature.base;

import nz.co.fenrevel.property.feature.base.configuration.AppConfig;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.session.Session;
import nz.co.fenrevel.property.feature.base.wrapper.managers.FavouritesRefreshRepositoryManager;
import nz.co.fenrevel.property.feature.base.wrapper.managers.SponsorManager;
import nz.co.fenrevel.property.feature.notification.LocalNotificationManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class BasePropertyApplication_MembersInjector {
  /**
   * Each method touches only its own field, so the order of these calls does not matter.
   */
  public static void injectAppConfig(BasePropertyApplication instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectApplicationConfig(BasePropertyApplication instance,
      ApplicationConfig applicationConfig) {
    instance.applicationConfig = applicationConfig;
  }

  public static void injectSession(BasePropertyApplication instance, Session session) {
    instance.session = session;
  }

  public static void injectSponsorManager(BasePropertyApplication instance,
      SponsorManager sponsorManager) {
    instance.sponsorManager = sponsorManager;
  }

  public static void injectWrapper(BasePropertyApplication instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectFavouritesRefreshRepositoryManager(BasePropertyApplication instance,
      FavouritesRefreshRepositoryManager favouritesRefreshRepositoryManager) {
    instance.favouritesRefreshRepositoryManager = favouritesRefreshRepositoryManager;
  }

  public static void injectNotificationManager(BasePropertyApplication instance,
      LocalNotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
