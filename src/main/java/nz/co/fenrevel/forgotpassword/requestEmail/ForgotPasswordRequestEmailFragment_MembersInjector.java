/*
 * Copies the given ViewModelProvider.Factory into the fragment's viewModelFactory field by direct
 * assignment. The class holds no state, so the field keeps its earlier value until this static
 * method runs.
 */
package nz.co.fenrevel.forgotpassword.requestEmail;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ForgotPasswordRequestEmailFragment_MembersInjector {
    public static void injectViewModelFactory(
            ForgotPasswordRequestEmailFragment forgotPasswordRequestEmailFragment,
            ViewModelProvider.Factory factory) {
        forgotPasswordRequestEmailFragment.viewModelFactory = factory;
    }

}
