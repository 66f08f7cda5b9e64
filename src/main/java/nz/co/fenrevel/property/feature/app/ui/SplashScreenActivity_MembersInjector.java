/*
 * Assigns config, analytics, preferences and session to a SplashScreenActivity, one static setter
 * per field. onCreate reads preferences and session right after its injection call, so they must
 * be set by then.
 */
package nz.co.fenrevel.property.feature.app.ui;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.configuration.AppConfig;
import nz.co.fenrevel.property.feature.base.configuration.AppPreferences;
import nz.co.fenrevel.property.feature.base.session.Session;

public final class SplashScreenActivity_MembersInjector {
  public static void injectAppConfig(SplashScreenActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectAnalytics(SplashScreenActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPreferences(SplashScreenActivity instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectSession(SplashScreenActivity instance, Session session) {
    instance.session = session;
  }
}
