/*
 * Describes one entry of the ModalPages array.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Its image and learn-more link are both public, and a key missing from the JSON leaves that field
 * null.
 */
@Instrumented
data class WhatsNewModalPage @JsonCreator constructor(
    @JsonProperty("Title") val title: String?,
    @JsonProperty("Body") val body: String?,
    @JsonProperty("ImageUrl") val imageUrl: WhatsNewImageUrl?,
    @JsonProperty("LearnMoreUrl") val learnMoreUrl: String?,
)
