/*
 * Data holder for a bank account destination: an optional label plus holder and number, which
 * carry the lint-only @NonNull hint.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Request model for adding bank accounts
 */
@Instrumented
public class AddFundDestinationRequest {
    private String bankAccountLabel;
    @NonNull private String accountHolder;
    @NonNull private String accountNumber;
}
