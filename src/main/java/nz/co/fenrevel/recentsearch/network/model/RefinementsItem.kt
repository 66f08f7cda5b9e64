/*
 * Holds one refinement's display value and name, decoded from the JSON keys DisplayValue and
 * DisplayName.
 */
package nz.co.fenrevel.recentsearch.network.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so JSON lacking either key still decodes.
 */
@Serializable
@Instrumented
data class RefinementsItem(
    @SerialName("DisplayValue")
    val displayValue: String? = null,
    @SerialName("DisplayName")
    val displayName: String? = null
)
