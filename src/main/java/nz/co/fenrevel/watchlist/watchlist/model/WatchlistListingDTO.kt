/*
 * Holds one watchlist listing that kotlinx serialization decodes from the JSON keys ListingId and
 * PictureHref.
 */
package nz.co.fenrevel.watchlist.watchlist.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ListingId is required, but a missing PictureHref decodes to null.
 */
@Serializable
@Instrumented
data class WatchlistListingDTO(
    @SerialName("ListingId") val listingId: Long,
    @SerialName("PictureHref") val picture: String? = null
)
