/*
 * Static setters assign each dependency directly into the matching field of an InTradeFragment, so
 * those fields must be visible from this package. Each call overwrites its field, and none of them
 * checks for null.
 */
package nz.co.fenrevel.feature.account.intrade;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.account.api.AccountLeakListener;
import nz.co.fenrevel.feature.account.api.AccountListener;

@Instrumented
public final class InTradeFragment_MembersInjector {
  public static void injectViewModelFactory(InTradeFragment instance,
      ViewModelFactory<InTradeViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAccountListener(InTradeFragment instance,
      AccountListener accountListener) {
    instance.accountListener = accountListener;
  }

  public static void injectAccountLeakListener(InTradeFragment instance,
      AccountLeakListener accountLeakListener) {
    instance.accountLeakListener = accountLeakListener;
  }
}
