/*
 * Holds the tracking reasons offered for one property, the key of the chosen reason, and whether a
 * tracking call is under way.
 */
package nz.co.fenrevel.propertytrackhome.data.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TrackingReasons(
    val propertyId: String,
    val reasons: List<TrackingReason>,
    val selectedReasonKey: String?,
    val isTrackingCallInProgress: Boolean = false
) {
    /**
     * Returns null if no reason's key equals selectedReasonKey, and the earliest match if keys
     * repeat.
     */
    fun selectedReason(): TrackingReason? = reasons.firstOrNull { it.key == selectedReasonKey }
}
