/*
 * Email enquiry payload that can only be made through its nested Builder, since the constructor is
 * private. The builder's setters store values and return the builder. build passes the message and
 * the copy flag to the constructor, then copies each optional field that is non-null. The nested
 * EnquiryType enum pairs each enquiry kind with an int code and a display label, and Jackson
 * writes the int code when it serializes one.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonValue;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Model class containing the email details that are used when sending an email.
 */
@Instrumented
public final class EmailRequest {
    /**
     * The contact enquiry type.
     */
    @Instrumented
    public enum EnquiryType {
        /**
         * Codes are not contiguous: -1 for Unknown, 1 for General, then 4 through 8. A label can
         * differ from its constant name, as TestDrive carries "Arrange a viewing".
         */
        Unknown(-1, "Unknown"),
        General(1, "General"),
        TestDrive(4, "Arrange a viewing"),
        SpecialOffer(5, "Special offer"),
        InTransit(6, "In transit"),
        AvailableToOrder(7, "Available to order"),
        CertifiedPreOwned(8, "Certified pre-owned");

        private final int intValue;
        private final String stringValue;

        @JsonValue
        public int getIntValue() {
            return intValue;
        }

        EnquiryType(int intValue, String stringValue) {
            this.intValue = intValue;
            this.stringValue = stringValue;
        }
    }
    @NonNull private String message;
    private boolean copyToSelf;
    private String phoneNumber;
    private String emailAddress;
    private String firstName;
    private String lastName;
    private EnquiryType enquiryType;
    /**
     * Boxed, so it can be null, true or false; null when the builder left it unset or was given
     * null.
     */
    private Boolean isAppraisalRequested;

    /**
     * Private, so callers must go through Builder; only message and copyToSelf are fixed here, and
     * build fills in the rest afterwards.
     */
    private EmailRequest(@NonNull String message, boolean copyToSelf) {
        this.message = message;
        this.copyToSelf = copyToSelf;
    }

    @NonNull
    public String getMessage() {
        return message;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    @Instrumented
    public static class Builder {
        private String message;
        private boolean copyToSelf;
        private String phoneNumber;
        private String emailAddress;
        private String firstName;
        private String lastName;
        private EnquiryType enquiryType;
        private Boolean isAppraisalRequested;

        @NonNull
        public Builder setMessage(@NonNull String message) {
            this.message = message;
            return this;
        }

        @NonNull
        public Builder setCopyToSelf(boolean copyToSelf) {
            this.copyToSelf = copyToSelf;
            return this;
        }

        @NonNull
        public Builder setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        @NonNull
        public Builder setEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
            return this;
        }

        @NonNull
        public Builder setFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        @NonNull
        public Builder setLastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        @NonNull
        public Builder setIsAppraisalRequested(Boolean isAppraisalRequested) {
            this.isAppraisalRequested = isAppraisalRequested;
            return this;
        }

        @NonNull
        public EmailRequest build() {
            // Call setMessage first, or the builder's null message goes into the @NonNull
            // parameter unchanged, because that annotation is not checked at runtime.
            final EmailRequest request = new EmailRequest(this.message, this.copyToSelf);

            // A new request's optional fields already start null, so each guard only skips copying
            // a null. For example, with only setFirstName("Ana") called, request.firstName becomes
            // "Ana" and the others stay null.
            if (phoneNumber != null) {
                request.phoneNumber = this.phoneNumber;
            }
            if (emailAddress != null) {
                request.emailAddress = this.emailAddress;
            }
            if (firstName != null) {
                request.firstName = this.firstName;
            }
            if (lastName != null) {
                request.lastName = this.lastName;
            }
            if (enquiryType != null) {
                request.enquiryType = this.enquiryType;
            }
            if (isAppraisalRequested != null) {
                request.isAppraisalRequested = this.isAppraisalRequested;
            }

            return request;
        }
    }
}
