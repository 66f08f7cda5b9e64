/*
 * Carries a saved-search update as a JSON body in which all four fields are optional.
 */
package nz.co.fenrevel.wrapper.model.request

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * NON_NULL leaves out each field not given, so a request built with only a label serialises to a
 * body holding just Label.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class SaveSearchUpdateRequest @JsonCreator constructor(
    @JsonProperty("Email") private val email: Int? = null,
    @JsonProperty("Push") private val push: Int? = null,
    @JsonProperty("Type") private val type: Int? = null,
    @JsonProperty("Label") private val label: String? = null
)
