/*
 * Reads an operation result made of a Success flag and an optional Description.
 */
package nz.co.fenrevel.watchlist.data.network.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Instrumented
data class GenericResponse(
        @SerialName("Success") val isSuccess: Boolean = true,
        @SerialName("Description") val description: String? = null)
