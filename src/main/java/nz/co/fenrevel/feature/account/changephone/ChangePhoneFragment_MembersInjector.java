/*
 * Gives a ChangePhoneFragment its view model factory and two listeners by direct field assignment,
 * one static setter each; the setters write separate fields, so their order does not matter, and
 * nothing rejects a null argument.
 */
package nz.co.fenrevel.feature.account.changephone;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.account.api.AccountLeakListener;
import nz.co.fenrevel.feature.account.api.AccountListener;

@Instrumented
public final class ChangePhoneFragment_MembersInjector {
  public static void injectViewModelFactory(ChangePhoneFragment instance,
      ViewModelFactory<ChangePhoneViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAccountListener(ChangePhoneFragment instance,
      AccountListener accountListener) {
    instance.accountListener = accountListener;
  }

  public static void injectAccountLeakListener(ChangePhoneFragment instance,
      AccountLeakListener accountLeakListener) {
    instance.accountLeakListener = accountLeakListener;
  }
}
