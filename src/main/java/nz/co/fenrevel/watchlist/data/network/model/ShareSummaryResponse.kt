package nz.co.fenrevel.watchlist.data.network.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data transfer object containing the outcome and summary of a shared collection.
 */
@Serializable
@Instrumented
data class ShareSummaryResponse(
    @SerialName("Success")
    val success: Boolean,
    @SerialName("Message")
    val message: String? = null,
    @SerialName("Collection")
    val collection: ShareCollectionSummary? = null
)
