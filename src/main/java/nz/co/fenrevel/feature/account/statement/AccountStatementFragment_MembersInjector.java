/*
 * Sets four dependencies on an AccountStatementFragment by assigning its fields directly, with one
 * static method per field. Each method only assigns: it does no null check and reads no other
 * field. The methods can therefore run in any order, and calling one twice keeps only the later
 * value. The fragment's fields must not be private, since this separate class writes them.
 */
package nz.co.fenrevel.feature.account.statement;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.account.api.AccountLeakListener;
import nz.co.fenrevel.feature.account.api.AccountListener;

@Instrumented
public final class AccountStatementFragment_MembersInjector {
  public static void injectViewModelFactory(AccountStatementFragment instance,
      ViewModelFactory<AccountStatementViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAccountListener(AccountStatementFragment instance,
      AccountListener accountListener) {
    instance.accountListener = accountListener;
  }

  public static void injectAlertables(AccountStatementFragment instance, Alertables alertables) {
    instance.alertables = alertables;
  }

  public static void injectAccountLeakListener(AccountStatementFragment instance,
      AccountLeakListener accountLeakListener) {
    instance.accountLeakListener = accountLeakListener;
  }
}
