/*
 * Carries the settings for saving a search: email and push frequencies, the search text, its type
 * and an optional label. Instances come only from Builder, whose build checks the required values
 * before calling the private constructor, so a built request holds non-null frequencies and type
 * and a non-blank search string. The annotated getters give the JSON names Email, Push and Label,
 * with the two frequencies written as their enum int values.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.util.EmailFrequency;
import nz.co.fenrevel.wrapper.util.PushFrequency;
import nz.co.fenrevel.wrapper.util.SearchType;

@Instrumented
public class SaveSearchRequest {

    private final EmailFrequency email;
    private final PushFrequency push;
    private final String searchString;
    private final SearchType type;
    private final String searchLabel;

    /**
     * Private, so each instance has to pass through Builder.build and its checks.
     */
    private SaveSearchRequest(
            EmailFrequency email,
            PushFrequency push,
            String searchString,
            SearchType type,
            String searchLabel) {
        this.email = email;
        this.push = push;
        this.searchString = searchString;
        this.type = type;
        this.searchLabel = searchLabel;
    }

    /**
     * This cannot meet a null frequency, because build refuses to create a request without one.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("Email")
    public int getEmailFrequency() {
        return email.getIntValue();
    }

    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("Push")
    public int getPushFrequency() {
        return push.getIntValue();
    }

    /**
     * The label is the one value build lets stay null, and Include.ALWAYS writes it as JSON null
     * rather than dropping the key.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("Label")
    public String getSearchLabel() {
        return searchLabel;
    }

    @Instrumented
    public static class Builder {

        private EmailFrequency emailFrequency;
        private PushFrequency pushFrequency;
        private String searchString;
        private SearchType searchType;
        String searchLabel;

        @NonNull
        public Builder setEmailFrequency(@NonNull EmailFrequency emailFrequency) {
            this.emailFrequency = emailFrequency;
            return this;
        }

        @NonNull
        public Builder setPushFrequency(@NonNull PushFrequency pushFrequency) {
            this.pushFrequency = pushFrequency;
            return this;
        }

        @NonNull
        public Builder setSearchString(@NonNull String searchString) {
            this.searchString = searchString;
            return this;
        }

        @NonNull
        public Builder setSearchType(@NonNull SearchType searchType) {
            this.searchType = searchType;
            return this;
        }

        /**
         * Unlike the other setters, this one takes a nullable parameter, since build accepts a
         * missing label.
         */
        @NonNull
        public Builder setSearchLabel(String searchLabel) {
            this.searchLabel = searchLabel;
            return this;
        }

        @NonNull
        public SaveSearchRequest build() {
            // The checks run in this order, so when several values are missing only the first is
            // reported: an unset email frequency wins even when everything else is unset. isBlank
            // also rejects whitespace-only strings such as "  ".
            if (emailFrequency == null) throw new IllegalArgumentException("An email frequency must be set");
            if (pushFrequency == null) throw new IllegalArgumentException("A push frequency must be set");
            if (searchType == null) throw new IllegalArgumentException("An search type must be set");
            if (searchString == null || searchString.isBlank()) throw new IllegalArgumentException("An search string must be set");

            return new SaveSearchRequest(
                    emailFrequency,
                    pushFrequency,
                    searchString,
                    searchType,
                    searchLabel);
        }

    }

}
