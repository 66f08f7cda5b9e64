/*
 * Payload with a trade flag, a reason id and a comment; setters exist only for the flag and the
 * reason id, which reads 0 until set.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class InTradeRequest {

    private boolean isInTrade;
    private int reasonId;
    private String comment;

    public void setInTrade(boolean inTrade) {
        isInTrade = inTrade;
    }

    public void setReasonId(int reasonId) {
        this.reasonId = reasonId;
    }
}
