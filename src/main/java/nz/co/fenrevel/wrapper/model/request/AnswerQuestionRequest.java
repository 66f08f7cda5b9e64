package nz.co.fenrevel.wrapper.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Model class containing the answer details that are used when sending an answer.
 */
@Instrumented
public class AnswerQuestionRequest {

    /**
     * Serialized under the lowercase key "answer" rather than a derived name.
     */
    @JsonProperty("answer")
    private String answer;

    /**
     * Default constructor.
     */
    public AnswerQuestionRequest() {

    }

}
