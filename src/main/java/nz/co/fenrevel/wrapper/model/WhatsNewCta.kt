/*
 * Holds the call-to-action title, body and image reference read from the payload's Cta object.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The image reference is private, so code outside this class can read only the title and body.
 */
@Instrumented
data class WhatsNewCta @JsonCreator constructor(
    @JsonProperty("Title") val title: String?,
    @JsonProperty("Body") val body: String?,
    @JsonProperty("ImageUrl") private val imageUrl: WhatsNewImageUrl?,
)
