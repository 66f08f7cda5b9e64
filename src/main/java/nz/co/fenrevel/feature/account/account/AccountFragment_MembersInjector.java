/*
 * Stores the collaborators an AccountFragment depends on by writing each into its matching field,
 * with one static setter per dependency. Each setter writes a different field, so the calls can
 * run in any order. Nothing checks for null, so a null argument is stored as is, and calling a
 * setter again replaces the earlier value.
 */
package nz.co.fenrevel.feature.account.account;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.account.api.AccountConfig;
import nz.co.fenrevel.feature.account.api.AccountLeakListener;
import nz.co.fenrevel.feature.account.api.AccountListener;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class AccountFragment_MembersInjector {
  public static void injectAccountListener(AccountFragment instance, AccountListener accountListener) {
    instance.accountListener = accountListener;
  }

  public static void injectSessionManager(AccountFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectAccountConfig(AccountFragment instance, AccountConfig accountConfig) {
    instance.accountConfig = accountConfig;
  }

  public static void injectAccountLeakListener(AccountFragment instance,
      AccountLeakListener accountLeakListener) {
    instance.accountLeakListener = accountLeakListener;
  }

  /**
   * Only this setter takes a generic argument, and its type argument ties the factory to
   * AccountViewModel, so a factory for another view model is rejected at compile time.
   */
  public static void injectViewModelFactory(AccountFragment instance,
      ViewModelFactory<AccountViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(AccountFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
