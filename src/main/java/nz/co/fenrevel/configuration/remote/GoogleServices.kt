/*
 * Top-level Jackson model of the JSON holding project_info, the client array and
 * configuration_version, each read by its annotated name.
 */
package nz.co.fenrevel.configuration.remote

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class GoogleServices @JsonCreator constructor(
    @JsonProperty("project_info") val info: ProjectInfo,
    @JsonProperty("client") val client: List<App>,
    @JsonProperty("configuration_version") val configurationVersion: String
)
