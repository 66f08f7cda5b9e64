package nz.co.fenrevel.wrapper.model.response

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * <code>
 * {
 *   "Id": 123456789,
 *   "Suggestion": null
 * }
 * </code>
 */
@Instrumented
data class MemberIdForNicknameResponse @JsonCreator constructor(
        @field:JsonProperty("Id")
        @param:JsonProperty("Id")
        var id: Int,
        @field:JsonProperty("Suggestion")
        @param:JsonProperty("Suggestion")
        val suggestion: String?
)
