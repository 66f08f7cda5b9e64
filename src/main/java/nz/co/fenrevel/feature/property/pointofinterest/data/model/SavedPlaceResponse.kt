/*
 * Holds a decoded saved-places payload: a list of saved address items plus a count, read from
 * separate keys.
 */
package nz.co.fenrevel.feature.property.pointofinterest.data.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If the Addresses or TotalCount key is missing, decoding gives an empty list or zero instead of
 * failing.
 */
@Serializable
@Instrumented
data class SavedPlaceResponse(
    @SerialName("Addresses")
    val addresses: List<SavedAddressResponseItem> = emptyList(),
    @SerialName("TotalCount")
    val totalCount: Int = 0,
)
