package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Request model for submitting a dispute to the API server.
 */
@Instrumented
public final class DisputeRequest {
    /**
     * The amount is a double, so it is not exact for currency values.
     */
    private double amount;
    private String body;
    private int disputeReasonId;
}
