/*
 * Builds the JSON body sent when saving a listing to the watchlist, using the key names given by
 * SerialName.
 */
package nz.co.fenrevel.watchlist.watchlist.network

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only listingId is required. Being private does not stop a property from being serialized.
 */
@Serializable
@Instrumented
internal data class SaveToWatchlistRequest(
    @SerialName("ListingId") private var listingId: String,
    @SerialName("EmailOption") private val emailOption: Int = 100,
    @SerialName("SaveEmailOption") private val isSaveEmailOption: Boolean = false,
    @SerialName("ReferringSearchQueryId") private val referringSearchQueryId: String? = null
)
