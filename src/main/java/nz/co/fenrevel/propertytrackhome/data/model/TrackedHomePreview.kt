/*
 * Holds TrackedHome's photo, city, address, price, bedroom and bathroom fields, without ids,
 * listing type, date or overlay flag.
 */
package nz.co.fenrevel.propertytrackhome.data.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TrackedHomePreview(
    val photoUrl: String?,
    val displayCity: String,
    val displayAddressShort: String,
    val displayPrice: String?,
    val displayBedrooms: String?,
    val displayBathrooms: String?,
)
