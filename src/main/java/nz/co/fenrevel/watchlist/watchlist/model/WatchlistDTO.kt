/*
 * A serializable watchlist response: TotalCount maps to totalCount, and a missing List becomes
 * null.
 */
package nz.co.fenrevel.watchlist.watchlist.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Instrumented
data class WatchlistDTO(
    @SerialName("TotalCount")
    val totalCount: Int,
    @SerialName("List")
    val list: List<WatchlistListingDTO>? = null
)
