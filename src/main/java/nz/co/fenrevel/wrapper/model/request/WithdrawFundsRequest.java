/*
 * Identifies, by a non-null string id, the bank account for a funds withdrawal.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class WithdrawFundsRequest {

    @NonNull
    private String bankAccountId;

}
