/*
 * Builds the request to save a seller with an email frequency for that seller. Builder.build
 * rejects a missing frequency or seller id with IllegalArgumentException before calling the
 * private constructor. The only JSON property defined here is Email, which carries the frequency's
 * integer value.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.util.EmailFrequency;

@Instrumented
public class SaveSellerRequest {

    private final EmailFrequency emailFrequency;
    private final Integer sellerId;

    private SaveSellerRequest(EmailFrequency emailFrequency, Integer sellerId) {
        this.emailFrequency = emailFrequency;
        this.sellerId = sellerId;
    }

    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("Email")
    public int getEmailFrequency() {
        // This cannot meet a null frequency, because build will not create the request without
        // one.
        return emailFrequency.getIntValue();
    }

    @Instrumented
    public static class Builder {

        private EmailFrequency emailFrequency;
        private Integer sellerId;

        @NonNull
        public Builder setEmailFrequency(@NonNull EmailFrequency emailFrequency) {
            this.emailFrequency = emailFrequency;
            return this;
        }

        @NonNull
        public Builder setSellerId(@NonNull Integer id) {
            this.sellerId = id;
            return this;
        }

        @NonNull
        public SaveSellerRequest build() {
            // The checks run in order, so when both values are missing only the email frequency
            // message is thrown.
            if (emailFrequency == null) throw new IllegalArgumentException("An email frequency must be set");
            if (sellerId == null) throw new IllegalArgumentException("An seller id must be set");

            return new SaveSellerRequest(
                    emailFrequency,
                    sellerId);
        }

    }

}
