/*
 * Root of the parsed JSON file: project-wide settings plus every client entry, from which
 * PropertyFirebaseApp chooses the one for the current package.
 */
package nz.co.fenrevel.property.config.firebase

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class GoogleServices @JsonCreator constructor(
    @param:JsonProperty("project_info") @field:JsonProperty("project_info") val info: ProjectInfo,
    @param:JsonProperty("client") @field:JsonProperty("client") val client: List<App>
)
