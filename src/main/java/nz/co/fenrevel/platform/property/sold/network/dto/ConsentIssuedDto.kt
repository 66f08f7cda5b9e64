/*
 * Decodes a JSON object's "ContentText" key into one nullable text property.
 */
package nz.co.fenrevel.platform.property.sold.network.dto

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The null default lets a payload without "ContentText" still decode.
 */
@Serializable
@Instrumented
data class ConsentIssuedDto(
    @SerialName("ContentText") val contentText: String? = null,
)
