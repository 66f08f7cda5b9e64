/*
 * Complaint payload of a subject id and a body, assembled through the nested Builder, whose
 * setters each return the builder so calls can be chained.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Model class containing the information required to make a complaint.
 */
@Instrumented
public class ComplaintRequest {
    private String subjectId;
    private String body;

    /**
     * Builder for creating instances of {@link ComplaintRequest}
     */
    @Instrumented
    public static class Builder {
        private String subjectId;
        private String body;

        public Builder setSubjectId(String subjectId) {
            this.subjectId = subjectId;
            return this;
        }

        public Builder setBody(String body) {
            this.body = body;
            return this;
        }

        /**
         * Each call makes a new request from the builder's current values, so later setter calls
         * leave requests already built unchanged; a field never set stays null.
         */
        public ComplaintRequest build() {
            ComplaintRequest request = new ComplaintRequest();
            request.subjectId = subjectId;
            request.body = body;
            return request;
        }
    }
}
