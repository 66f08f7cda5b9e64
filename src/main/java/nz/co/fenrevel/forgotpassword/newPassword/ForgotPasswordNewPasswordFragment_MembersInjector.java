/*
 * Copies the given ViewModelProvider.Factory into the fragment's viewModelFactory field by direct
 * assignment. The class holds no state, so the field keeps its earlier value until this static
 * method runs.
 */
package nz.co.fenrevel.forgotpassword.newPassword;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ForgotPasswordNewPasswordFragment_MembersInjector {
    public static void injectViewModelFactory(
            ForgotPasswordNewPasswordFragment forgotPasswordNewPasswordFragment,
            ViewModelProvider.Factory factory) {
        forgotPasswordNewPasswordFragment.viewModelFactory = factory;
    }

}
