/*
 * Writes four dependencies into a ChangePasswordFragment, one static setter per field, each a
 * plain assignment with no validation. The setters are independent, so their order does not
 * matter, and a later call for the same field replaces the earlier value; null is stored as given.
 */
package nz.co.fenrevel.feature.account.changepassword;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.account.api.AccountConfig;
import nz.co.fenrevel.feature.account.api.AccountLeakListener;
import nz.co.fenrevel.feature.account.api.AccountListener;

@Instrumented
public final class ChangePasswordFragment_MembersInjector {
  public static void injectViewModelFactory(ChangePasswordFragment instance,
      ViewModelFactory<ChangePasswordViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAccountListener(ChangePasswordFragment instance,
      AccountListener accountListener) {
    instance.accountListener = accountListener;
  }

  /**
   * Besides the account screen, this is the only fragment here that also receives AccountConfig.
   */
  public static void injectAccountConfig(ChangePasswordFragment instance,
      AccountConfig accountConfig) {
    instance.accountConfig = accountConfig;
  }

  public static void injectAccountLeakListener(ChangePasswordFragment instance,
      AccountLeakListener accountLeakListener) {
    instance.accountLeakListener = accountLeakListener;
  }
}
