/*
 * Gives a ChangeNameFragment its view model factory and two listeners, each static setter writing
 * one field directly with no null check, so the calls may run in any order and a repeated call
 * overwrites the earlier value.
 */
package nz.co.fenrevel.feature.account.changename;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.account.api.AccountLeakListener;
import nz.co.fenrevel.feature.account.api.AccountListener;

@Instrumented
public final class ChangeNameFragment_MembersInjector {
  public static void injectViewModelFactory(ChangeNameFragment instance,
      ViewModelFactory<ChangeNameViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAccountListener(ChangeNameFragment instance,
      AccountListener accountListener) {
    instance.accountListener = accountListener;
  }

  public static void injectAccountLeakListener(ChangeNameFragment instance,
      AccountLeakListener accountLeakListener) {
    instance.accountLeakListener = accountLeakListener;
  }
}
