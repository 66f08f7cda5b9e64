/*
 * Message payload with a body and an email-copy flag. It also holds a one-constant
 * conversation-type enum and a Builder with the same two fields.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Request model for sending a message.
 */
@Instrumented
public class MessageRequest {

    private String messageBody;
    private boolean emailCopy;

    @Instrumented
    public enum ConversationType {
        /**
         * All MessageRequest for Purchases.
         */
        PURCHASES("Purchases");

        private String conversationType;

        ConversationType(String conversationType) {
            this.conversationType = conversationType;
        }

        /**
         * Returns the stored label, so PURCHASES prints as "Purchases" in string concatenation.
         */
        @Override
        public String toString() {
            return conversationType;
        }
    }

    @Instrumented
    public static class Builder {
        private String messageBody;
        private boolean emailCopy;
    }
}
