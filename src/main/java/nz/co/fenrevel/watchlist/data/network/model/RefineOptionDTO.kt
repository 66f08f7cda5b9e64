/*
 * Holds one refine option read from the "Name", "Value" and "Count" keys, with "Count" stored as
 * resultCount.
 */
package nz.co.fenrevel.watchlist.data.network.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any key may be absent.
 */
@Serializable @Instrumented
data class RefineOptionDTO(
    @SerialName("Name") val name: String? = null,
    @SerialName("Value") val value: String? = null,
    @SerialName("Count") val resultCount: Int? = null
)
