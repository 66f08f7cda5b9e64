/*
 * Fills five fields of a ChangeEmailFragment, with one static setter per dependency that assigns
 * its argument straight into the fragment. The setters share no state and each writes a different
 * field, so their order does not matter, and a null argument is stored without complaint.
 */
package nz.co.fenrevel.feature.account.changeemail;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.account.api.AccountLeakListener;
import nz.co.fenrevel.feature.account.api.AccountListener;
import nz.co.fenrevel.feature.account.internalutils.AccountObservableCache;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class ChangeEmailFragment_MembersInjector {
  public static void injectFenreVelWrapper(ChangeEmailFragment instance,
      FenreVelWrapper fenreVelWrapper) {
    instance.fenreVelWrapper = fenreVelWrapper;
  }

  /**
   * Unlike the other form fragments in this package group, this one receives a cache object and a
   * FenreVelWrapper instead of a view model factory.
   */
  public static void injectObservableCache(ChangeEmailFragment instance,
      AccountObservableCache observableCache) {
    instance.observableCache = observableCache;
  }

  public static void injectSessionManager(ChangeEmailFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectAccountListener(ChangeEmailFragment instance,
      AccountListener accountListener) {
    instance.accountListener = accountListener;
  }

  public static void injectAccountLeakListener(ChangeEmailFragment instance,
      AccountLeakListener accountLeakListener) {
    instance.accountLeakListener = accountLeakListener;
  }
}
