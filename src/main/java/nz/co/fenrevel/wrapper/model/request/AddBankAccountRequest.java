/*
 * Data holder for a bank account: holder name, account number and a terms-accepted flag that reads
 * false until assigned.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Request model for <code>AddBankAccount</code>
 */
@Instrumented
public class AddBankAccountRequest {
    @NonNull private String accountHolder;
    @NonNull private String accountNumber;
    private boolean hasAcceptedTermsAndConditions;
}
