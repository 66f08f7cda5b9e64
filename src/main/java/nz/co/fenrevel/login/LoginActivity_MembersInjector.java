/*
 * Each static method writes one dependency straight into the matching LoginActivity field, with no
 * null checks or other logic, so those fields must stay visible to this package. The methods are
 * independent and can run in any order. A field keeps its default value until its own injector has
 * run, so the activity should not read these fields before injection finishes.
 */
package nz.co.fenrevel.login;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.forgotpassword.api.ForgotPasswordNavigator;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginConfig;
import nz.co.fenrevel.login.api.LoginListener;
import nz.co.fenrevel.registration.api.RegistrationNavigator;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class LoginActivity_MembersInjector {
  public static void injectSessionManager(LoginActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectWrapper(LoginActivity instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectAnalytics(LoginActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAlertables(LoginActivity instance, Alertables alertables) {
    instance.alertables = alertables;
  }

  /**
   * The parameter and field are named forgotPasswordNavigation although the type is
   * ForgotPasswordNavigator; renaming the field means renaming this method with it.
   */
  public static void injectForgotPasswordNavigation(LoginActivity instance,
      ForgotPasswordNavigator forgotPasswordNavigation) {
    instance.forgotPasswordNavigation = forgotPasswordNavigation;
  }

  /**
   * The same naming pattern applies here: registrationNavigation holds a RegistrationNavigator.
   */
  public static void injectRegistrationNavigation(LoginActivity instance,
      RegistrationNavigator registrationNavigation) {
    instance.registrationNavigation = registrationNavigation;
  }

  /**
   * The field loginConfigApi holds a LoginConfig; the method name follows the field name, not the
   * type name.
   */
  public static void injectLoginConfigApi(LoginActivity instance, LoginConfig loginConfigApi) {
    instance.loginConfigApi = loginConfigApi;
  }

  public static void injectLoginListener(LoginActivity instance, LoginListener loginListener) {
    instance.loginListener = loginListener;
  }

  public static void injectLogger(LoginActivity instance, Logger logger) {
    instance.logger = logger;
  }
}
