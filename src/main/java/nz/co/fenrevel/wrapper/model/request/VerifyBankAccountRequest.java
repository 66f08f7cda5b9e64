/*
 * Carries the non-null verification code for verifying a bank account.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class VerifyBankAccountRequest {

    @NonNull
    private String verificationCode;

}
