/*
 * Adapts the shared SegmentSdk to property-app settings by wiring its ad-sharing consent flag and
 * last-identify time to PropertyPreferences and passing the SessionManager through. The stored
 * identify time is read with runBlocking during construction, so building this object blocks the
 * calling thread until preferences answer. Callers use trackAppStart to identify the signed-in
 * user when due, and trackWatchlistAdded to send a watchlist event with GA4 parameters.
 */
package nz.co.fenrevel.property.feature.app.analytics

import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.feature.segment.SegmentSdk
import nz.co.fenrevel.feature.segment.generateGA4Parameters
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.property.analytics.segment.SegmentAndBrazeConfig
import nz.co.fenrevel.property.config.PropertyPreferences
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
class PropertySegmentSdk(
    context: Context,
    environment: SegmentAndBrazeConfig.SegmentAndBrazeEnvironment,
    logger: Logger,
    private val sessionManager: SessionManager,
    private val appPreferences: PropertyPreferences,
    segmentSdkEnabled: () -> Boolean,
    segmentIdentityTimestamp: () -> Long,
) : SegmentSdk(
    context,
    environment.segmentApiKey,
    environment.maxEventsQueueSize,
    sessionManager,
    logger,
    { appPreferences.adDataSharingAllowed },
    runBlocking { appPreferences.getSegmentLastIdentifiedTime() },
    segmentSdkEnabled,
    segmentIdentityTimestamp,
    { runBlocking { appPreferences.setSegmentLastIdentifiedTime(it) } },
) {

    // Does nothing when shouldIdentify is false or no session summary exists; otherwise identifies
    // with that summary.
    suspend fun trackAppStart() {
        if (shouldIdentify()) {
            sessionManager.summary?.let { identify(it) }
        }
    }

    fun trackWatchlistAdded(
        loggableEventParameters: Map<String, Any>,
        listing: Listing,
    ) {
        // The properties built from the listing and the caller's parameters are computed once and
        // used both as the track properties and as the GA4 source.
        val eventProperties = getEventProperties(listing, loggableEventParameters)

        // GA4 parameters are sent nested under a single "ga4_parameters" key
        track(
            name = "Watchlist Added",
            trackEventProperties = eventProperties,
            generateGA4Parameters
                    = mapOf("ga4_parameters" to eventProperties.generateGA4Parameters()),
        )
    }
}
