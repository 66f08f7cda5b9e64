/*
 * Maps a JSON "Collections" array to a list of collection summaries.
 */
package nz.co.fenrevel.watchlist.data.network.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * There is no default, so decoding fails if the key is missing.
 */
@Serializable @Instrumented
data class MemberCollectionsSummaryResponse(
    @SerialName("Collections") val collections: List<CollectionSummaryDTO>,
)
