/*
 * Support payload with a message and a boxed topic that is null unless assigned; the nested
 * Builder holds the same two fields.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class CustomerSupportRequest {
    private String message;
    private Integer topic;

    /**
     * Builder for creating instances of {@link CustomerSupportRequest}
     */
    @Instrumented
    public static class Builder {
        private String message;
        private Integer topic;
    }
}
