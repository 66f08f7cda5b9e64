package nz.co.fenrevel.wrapper.network.environment.cute

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
Immutable environment status model.
 */
data class EnvironmentStatus @JsonCreator constructor(
        @JsonProperty("id")
        val id: Int,
        @JsonProperty("name")
        val name: String,
        @JsonProperty("status")
        val status: Status,
        @JsonProperty("active")
        val active: Boolean,
        @JsonProperty("domain")
        val domain: String,
        @JsonProperty("url")
        val url: String
)
