/*
 * Makes the same three field assignments as the edit screen's injector, aimed at
 * PaymentTemplateFragment and using the same PaymentTemplateViewModel factory type. Each method
 * writes straight into the fragment's field, so those fields must stay non-private for these
 * writes to compile.
 */
package nz.co.fenrevel.feature.account.paymenttemplate;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.account.api.AccountLeakListener;
import nz.co.fenrevel.feature.account.api.AccountListener;

@Instrumented
public final class PaymentTemplateFragment_MembersInjector {
  public static void injectViewModelFactory(PaymentTemplateFragment instance,
      ViewModelFactory<PaymentTemplateViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAccountListener(PaymentTemplateFragment instance,
      AccountListener accountListener) {
    instance.accountListener = accountListener;
  }

  public static void injectAccountLeakListener(PaymentTemplateFragment instance,
      AccountLeakListener accountLeakListener) {
    instance.accountLeakListener = accountLeakListener;
  }
}
