/*
 * Writes a SellingOptionsViewModel factory and the two account listeners straight into a
 * SellingOptionsFragment's fields. Nothing is checked: passing null stores null, and calling a
 * method twice overwrites the earlier value, so the caller decides order and timing.
 */
package nz.co.fenrevel.feature.account.sellingoptions;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.account.api.AccountLeakListener;
import nz.co.fenrevel.feature.account.api.AccountListener;

@Instrumented
public final class SellingOptionsFragment_MembersInjector {
  public static void injectViewModelFactory(SellingOptionsFragment instance,
      ViewModelFactory<SellingOptionsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAccountListener(SellingOptionsFragment instance,
      AccountListener accountListener) {
    instance.accountListener = accountListener;
  }

  public static void injectAccountLeakListener(SellingOptionsFragment instance,
      AccountLeakListener accountLeakListener) {
    instance.accountLeakListener = accountLeakListener;
  }
}
