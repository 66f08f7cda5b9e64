/*
 * Request model holding a non-null purchase id and a refund amount as a double.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class RefundTransactionRequest {
    @NonNull
    private String purchaseId;

    private double amount;
}
