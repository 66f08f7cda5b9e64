/*
 * Carries a what's-new payload: a version number, one call-to-action and the list of modal pages.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Jackson builds it through this constructor from PascalCase keys, and every field is nullable, so
 * callers must handle absent values.
 */
@Instrumented
data class WhatsNewContent @JsonCreator constructor(
    @JsonProperty("VersionNumber") val versionNumber: Int?,
    @JsonProperty("Cta") val cta: WhatsNewCta?,
    @JsonProperty("ModalPages") val modalPages: List<WhatsNewModalPage>?,
)
