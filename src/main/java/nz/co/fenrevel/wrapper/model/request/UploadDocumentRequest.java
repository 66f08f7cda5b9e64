/*
 * Holds a document's numeric type, file name and data, with a Builder holding the same values.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class UploadDocumentRequest {

    private int documentType;

    private String fileName;

    /**
     * Written to JSON under the name SavedDocumentData.
     */
    @JsonProperty("SavedDocumentData")
    private String documentData;

    @Instrumented
    public static class Builder {

        private int documentType;
        private String fileName;
        private String documentData;

    }

}
