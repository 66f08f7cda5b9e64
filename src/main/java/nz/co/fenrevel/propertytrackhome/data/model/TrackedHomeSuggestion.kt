/*
 * Holds one suggested property's listing details, the key of the reason it is suggested for, and
 * its tracking status. Suburb is private, so outside code cannot read it, but it still counts in
 * equality and copying.
 */
package nz.co.fenrevel.propertytrackhome.data.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TrackedHomeSuggestion(
    val propertyId: String,
    val address: String,
    val city: String?,
    private val suburb: String?,
    val price: String,
    val bedrooms: String?,
    val bathrooms: String?,
    val photoUrl: String?,
    val suggestedTrackingReasonKey: String,
    val trackingStatus: PropertyTrackingStatus
)
