package nz.co.fenrevel.propertylistingdetails.nearbysold.network.data

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Holds one entry only; a null homesId is cached too, so a failed lookup is not retried for the
 * same listingId.
 */
@Instrumented
// Cache structure to store data to avoid making the Homes listingId request multiple times
internal data class HomesIdCache(
    val listingId: String,
    val homesId: String?,
)
