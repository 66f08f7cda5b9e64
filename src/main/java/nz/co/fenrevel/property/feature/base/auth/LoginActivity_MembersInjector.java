/*
 * Assigns the injected wrapper, alertables, session and applicationConfig fields of a
 * LoginActivity. Each static method writes its argument directly into the matching field of the
 * given activity without checks. The activity has these collaborators only once these calls have
 * run.
 */
package nz.co.fenrevel.property.feature.base.auth;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.session.Session;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class LoginActivity_MembersInjector {
  public static void injectWrapper(LoginActivity instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectAlertables(LoginActivity instance, Alertables alertables) {
    instance.alertables = alertables;
  }

  public static void injectSession(LoginActivity instance, Session session) {
    instance.session = session;
  }

  public static void injectApplicationConfig(LoginActivity instance,
      ApplicationConfig applicationConfig) {
    instance.applicationConfig = applicationConfig;
  }
}
