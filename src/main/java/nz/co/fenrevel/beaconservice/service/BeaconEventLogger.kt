/*
 * Forwards analytics events to the beacon service, choosing the call by the type of the event's
 * originating event. Version-2 events are passed through whole, with the member token of the
 * current session. Older events are flattened into listing id, action name, placement, search id
 * and a timestamp.
 */
package nz.co.fenrevel.beaconservice.service

import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.platform.beacon.service.api.event.BeaconEvent
import nz.co.fenrevel.platform.beacon.service.api.event.BeaconEventV2
import nz.co.fenrevel.session.api.SessionManager

@Instrumented
class BeaconEventLogger constructor(
    private val beaconService: BeaconService,
    private val uniqueClientId: String,
    private val nowProvider: () -> Instant,
    private val sessionManager: SessionManager,
) : EventLogger {

    /**
     * Suspends until the chosen beaconService call returns; any other originating type finishes
     * without sending anything.
     */
    override suspend fun track(loggableEvent: LoggableEvent) {
        when (val originatingEvent = loggableEvent.originatingEvent) {
            is BeaconEventV2 -> {
                // memberToken is null when the session manager has no summary, and the event is
                // still sent.
                beaconService.logEventV2(
                    event = originatingEvent,
                    memberToken = sessionManager.summary?.memberToken,
                    uniqueClientId = uniqueClientId,
                    campaign = originatingEvent.campaign,
                )
            }

            is BeaconEvent -> {
                val parameters = loggableEvent.parameters
                // Missing parameters fall back, placement to "Unknown" and search_id to an empty
                // string. The timestamp is read from nowProvider at send time.
                beaconService.logEvent(
                    listingId = originatingEvent.id,
                    action = originatingEvent.action.name,
                    placement = parameters["placement"]?.toString() ?: "Unknown",
                    uniqueClientId = uniqueClientId,
                    searchRequestId = (parameters["search_id"])?.toString() ?: "",
                    campaign = originatingEvent.campaign,
                    timestamp = nowProvider().toString(),
                )
            }

            else -> {
            }
        }
    }

}
