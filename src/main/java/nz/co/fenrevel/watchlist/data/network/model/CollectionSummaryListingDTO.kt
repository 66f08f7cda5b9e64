/*
 * Reads one listing entry of a collection summary from JSON, mapping the PascalCase keys onto
 * Kotlin properties; only ListingId is required.
 */
package nz.co.fenrevel.watchlist.data.network.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.fenrevel.shared.date.serializer.DateSerializer

@Serializable
@Instrumented
data class CollectionSummaryListingDTO(
        @SerialName("ListingId") val listingId: String,
        @SerialName("ImageUrl") val imageUrl: String? = null,
        @Serializable(with = DateSerializer::class) @SerialName("DateAdded") val dateAdded: Date? = null,
        @SerialName("AreaOfBusiness") val areaOfBusiness: Int? = null)
