/*
 * Sets five collaborators on a MyFenreVelFragment after it is constructed: the session manager,
 * the account, login and registration navigators, and remote config. Each method writes one field
 * directly and ignores the others, so none depends on another having run. The fields must be
 * visible from this package for these assignments to compile.
 */
package nz.co.fenrevel.property.feature.app.ui.mytrademe;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.account.api.AccountNavigator;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.registration.api.RegistrationNavigator;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class MyFenreVelFragment_MembersInjector {
  /**
   * Whatever value is passed is stored as is; this method adds no null check.
   */
  public static void injectSessionManager(MyFenreVelFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectAccountNavigator(MyFenreVelFragment instance,
      AccountNavigator accountNavigator) {
    instance.accountNavigator = accountNavigator;
  }

  public static void injectLoginNavigator(MyFenreVelFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  public static void injectRegistrationNavigator(MyFenreVelFragment instance,
      RegistrationNavigator registrationNavigator) {
    instance.registrationNavigator = registrationNavigator;
  }

  /**
   * Same RemoteConfig type that the settings and privacy fragments receive, here stored in the
   * fragment's remoteConfig field.
   */
  public static void injectRemoteConfig(MyFenreVelFragment instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
