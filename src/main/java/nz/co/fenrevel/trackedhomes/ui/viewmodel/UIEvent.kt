/*
 * Lists the one-off actions the tracked homes screen can be asked to take: opening a tracked or
 * homeowner listing page, starting the track flow, reporting a track result for an address,
 * opening a URL, or showing an error. None marks that no event is pending.
 */
package nz.co.fenrevel.trackedhomes.ui.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class UIEvent {
    @Instrumented
    data class OpenTrackedHomeLDP(val propertyId: String, val listingId: String, val propertySaleType: String): UIEvent()
    @Instrumented
    data class OpenHomeownerLDP(val propertyId: String): UIEvent()
    @Instrumented
    data object OpenTrackFlow: UIEvent()
    @Instrumented
    data class TrackHomeSuccess(val tracked: Boolean, val address: String): UIEvent()
    @Instrumented
    data class OpenBrowser(val url: String): UIEvent()
    @Instrumented
    data class Error(val isFatal: Boolean): UIEvent()
    @Instrumented
    data object None: UIEvent()
}
