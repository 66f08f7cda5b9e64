/*
 * Field injection for the confirm-email fragment: stores the supplied ViewModelProvider.Factory in
 * its viewModelFactory field, which is unset until this runs.
 */
package nz.co.fenrevel.forgotpassword.confirmEmail;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ForgotPasswordConfirmEmailFragment_MembersInjector {
  public static void injectViewModelFactory(ForgotPasswordConfirmEmailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
