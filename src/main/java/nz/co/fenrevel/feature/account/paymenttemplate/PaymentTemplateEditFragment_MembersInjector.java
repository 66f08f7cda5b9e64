/*
 * Fills three fields of a PaymentTemplateEditFragment from outside the class: a view model factory
 * and two account listener objects. Each static method is one plain assignment with no null check,
 * so a field keeps its earlier value until its inject method runs for that instance.
 */
package nz.co.fenrevel.feature.account.paymenttemplate;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.account.api.AccountLeakListener;
import nz.co.fenrevel.feature.account.api.AccountListener;

@Instrumented
public final class PaymentTemplateEditFragment_MembersInjector {
  public static void injectViewModelFactory(PaymentTemplateEditFragment instance,
      ViewModelFactory<PaymentTemplateViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAccountListener(PaymentTemplateEditFragment instance,
      AccountListener accountListener) {
    instance.accountListener = accountListener;
  }

  public static void injectAccountLeakListener(PaymentTemplateEditFragment instance,
      AccountLeakListener accountLeakListener) {
    instance.accountLeakListener = accountLeakListener;
  }
}
