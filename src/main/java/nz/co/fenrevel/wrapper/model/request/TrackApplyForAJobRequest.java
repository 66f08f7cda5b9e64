/*
 * Records a job-application event for a session, along with an optional referring search query id.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonValue;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class TrackApplyForAJobRequest {

    @NonNull
    private String sessionId;

    private String referringSearchQueryId;

    @NonNull
    private Type eventType;

    @Instrumented
    public enum Type {
      APPLY_VIA_APP("apply_via_email"),
      APPLY_VIA_WEBSITE("apply_website");

      @NonNull
      private final String stringValue;
      
      Type(@NonNull String stringValue) {
        this.stringValue = stringValue;
      }

      @NonNull
      @JsonValue
      public String getStringValue() {
        return stringValue;
      }
    }
}
