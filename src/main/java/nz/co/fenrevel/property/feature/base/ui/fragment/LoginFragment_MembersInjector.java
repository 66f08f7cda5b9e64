/*
 * Assigns each of LoginFragment's six injected dependencies straight into its package-visible
 * fields, one static method per field, with no null checks. LoginFragment.onCreate reads
 * loginManager right after its inject call, and the other five are used later in the fragment's
 * lifecycle, so the assignments must have run by the time that call returns.
 */
package nz.co.fenrevel.property.feature.base.ui.fragment;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.configuration.AppConfig;
import nz.co.fenrevel.property.feature.base.configuration.AppPreferences;
import nz.co.fenrevel.property.feature.base.session.Session;
import nz.co.fenrevel.property.feature.base.util.Toaster;
import nz.co.fenrevel.property.feature.base.wrapper.managers.LoginManager;

public final class LoginFragment_MembersInjector {
  public static void injectToaster(LoginFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectAppConfig(LoginFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectAppPreferences(LoginFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectSession(LoginFragment instance, Session session) {
    instance.session = session;
  }

  public static void injectLoginManager(LoginFragment instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectAnalytics(LoginFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
