/*
 * Pairs one image link for the light theme with one for the dark theme.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class WhatsNewImageUrl @JsonCreator constructor(
    @param:JsonProperty("Light") val light: String?,
    @param:JsonProperty("Dark") val dark: String?,
)
