/*
 * Queues analytics tracking events in two independent pipelines, a v1 one for listing actions and
 * a v2 one for typed events, and sends them in batches through BeaconServiceUseCase. Each logging
 * call launches a coroutine that starts a collector if none is running, emits the event into a
 * shared flow, and restarts an idle timer. The collector chunks the flow by count and duration and
 * passes each chunk to a sender that groups it by member token, client id and campaign. The timer
 * stops the collector after serviceTimeout with no newer event, and the next event starts it
 * again. The use case can pause a pipeline for some seconds, during which new events and unsent
 * groups are dropped.
 */
package nz.co.fenrevel.beaconservice.service

import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import nz.co.fenrevel.beaconservice.api.model.TrackingItem
import nz.co.fenrevel.beaconservice.config.BeaconServiceSubConfig
import nz.co.fenrevel.beaconservice.model.BeaconEventV2Item
import nz.co.fenrevel.beaconservice.model.TrackingEvent
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.platform.beacon.service.api.event.BeaconEventV2
import nz.co.fenrevel.platform.beacon.service.api.event.BeaconUtmCampaign
import nz.co.fenrevel.session.api.SessionManager

/**
 * The remote config switches the whole service through enableBeaconService and supplies batchLimit
 * and batchMaxDuration; nowProvider is used only to check a pause, while a pause end is set from
 * Instant.now().
 */
@Instrumented
class BeaconService(
    private val applicationScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val remoteConfig: BeaconServiceSubConfig,
    internal val logger: Logger,
    private val sessionManager: SessionManager,
    private val beaconServiceUseCase: BeaconServiceUseCase,
    private val nowProvider: () -> Instant,
) {
    /**
     * Events are pushed into these flows and read only by the collector coroutines; a default
     * MutableSharedFlow keeps nothing emitted while it has no subscriber, so the collector must be
     * subscribed before an emit.
     */
    private val flow = MutableSharedFlow<TrackingEvent>()
    private val v2Flow = MutableSharedFlow<BeaconEventV2Item>()
    /**
     * Each mutex guards starting and stopping its pipeline's collector and replacing its idle
     * timer, so a start and a stop never interleave.
     */
    internal val mutex = Mutex()
    internal val mutexV2 = Mutex()

    /**
     * Pending idle timers; when one runs out it cancels the matching collector job.
     */
    private var cancelJob: Job? = null
    private var cancelJobV2: Job? = null
    /**
     * Running collectors; null means the next event must start one, and both the exception
     * handlers and the idle timers reset these to null.
     */
    internal var collectJob: Job? = null
    internal var v2CollectJob: Job? = null

    /**
     * While set to an instant after nowProvider(), the matching pipeline ignores new events and
     * skips unsent groups.
     */
    private var suspendUntil: Instant? = null
    private var suspendUntilV2: Instant? = null

    /**
     * Used as the delay for the idle timer, in the same unit as batchMaxDuration scaled by sixty;
     * for example a batchMaxDuration of 5000 gives 300000.
     */
    internal val serviceTimeout: Long = remoteConfig.batchMaxDuration * SECONDS_PER_MINUTE

    fun logEvent(
        listingId: String?,
        action: String,
        placement: String,
        uniqueClientId: String,
        searchRequestId: String?,
        campaign: BeaconUtmCampaign?,
        timestamp: String,
    ) {
        if (!remoteConfig.enableBeaconService) return
        // Copying the field to a local lets the null check and isAfter see the same value.
        val suspendUntil = suspendUntil
        if (suspendUntil != null && suspendUntil.isAfter(nowProvider())) return

        logger.log(Log.VERBOSE, TAG, "logEvent $listingId, $action, $placement, $uniqueClientId, $searchRequestId")
        // The member token is read now, on the caller's thread, so a later session change does not
        // move this event into another group.
        val memberToken = sessionManager.summary?.memberToken

        // The collector is started as a child of the launched coroutine, so its failure or
        // cancellation also lands here; clearing collectJob makes the next event start a fresh
        // collector. Cancellations log at DEBUG, other errors at WARN.
        val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                collectJob = null
                logger.logException(
                    if (exception is CancellationException) Log.DEBUG else Log.WARN,
                    TAG,
                    exception,
                )
            }
        }

        GlobalScope.launch(ioDispatcher + exceptionHandler) {
            // Cancelling and waiting for the pending timer first means an expiring timer has
            // either finished or been stopped before collectJob is checked below.
            cancelJob?.cancelAndJoin()
            // This unlocked check skips the locked call in the common case; ensureRegistered
            // repeats it under the lock, and a first event waits out its batch-window delay before
            // being emitted.
            if (collectJob == null) {
                collectJob = ensureRegistered(this)
            }
            val event = TrackingEvent(
                listingId = listingId,
                action = action,
                placement = placement,
                memberToken = memberToken,
                uniqueClientId = uniqueClientId,
                timestamp = timestamp,
                searchRequestId = searchRequestId,
                campaign = campaign,
            )
            flow.emit(event)
            // Once serviceTimeout passes with no newer event, the collector is stopped under the
            // same lock used to start it. The next event then starts a new one.
            // The previous timer is cancelled and replaced under the lock, so only one timer is
            // ever pending.
            mutex.withLock {
                cancelJob?.cancel()
                // The timer is a child of this coroutine, so the launch only completes once the
                // timer ends or is cancelled.
                cancelJob = async {
                    delay(serviceTimeout)
                    mutex.withLock {
                        logger.log(
                            Log.DEBUG,
                            TAG,
                            "Stopping beacon service (idle for ${serviceTimeout}ms)",
                        )
                        collectJob?.cancel()
                        collectJob = null
                    }
                }
            }
        }
    }

    /**
     * Follows the same steps as logEvent for the v2 flow and its own state, but launches in
     * applicationScope and takes the member token from the caller instead of the session.
     */
    fun logEventV2(
        event: BeaconEventV2,
        memberToken: String?,
        uniqueClientId: String,
        campaign: BeaconUtmCampaign?,
    ) {
        if (!remoteConfig.enableBeaconService) return
        val suspendUntilV2 = suspendUntilV2
        if (suspendUntilV2 !== null && suspendUntilV2.isAfter(nowProvider())) return

        logger.log(Log.VERBOSE, TAG, "logEventV2 ${event.eventType}, $uniqueClientId")
        val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                v2CollectJob = null
                logger.logException(
                    if (exception is CancellationException) Log.DEBUG else Log.WARN,
                    TAG,
                    exception,
                )
            }
        }

        applicationScope.launch(ioDispatcher + exceptionHandler) {
            cancelJobV2?.cancelAndJoin()
            if (v2CollectJob == null) {
                v2CollectJob = ensureV2Registered(this)
            }
            // The timestamp is the moment the item is built, from Instant.now(), and the payload
            // comes from event.toPayload().
            val eventItem = BeaconEventV2Item(
                eventType = event.eventType,
                timestamp = Instant.now().toString(),
                payload = event.toPayload(),
                memberToken = memberToken,
                uniqueClientId = uniqueClientId,
                campaign = campaign,
            )
            v2Flow.emit(eventItem)
            // As in v1, only one v2 timer is ever pending.
            mutexV2.withLock {
                cancelJobV2?.cancel()
                cancelJobV2 = async {
                    delay(serviceTimeout)
                    mutexV2.withLock {
                        logger.log(
                            Log.DEBUG,
                            TAG,
                            "Stopping beacon service (idle for ${serviceTimeout}ms)",
                        )
                        v2CollectJob?.cancel()
                        v2CollectJob = null
                    }
                }
            }
        }
    }

    /**
     * Returns the current collector, starting one in the given scope only if none exists; callers
     * pass their own launch scope, so the collector belongs to that coroutine.
     */
    private suspend fun ensureRegistered(coroutineScope: CoroutineScope): Job? {
        return mutex.withLock {
            if (collectJob == null) {
                collectJob = coroutineScope.async {
                    logger.log(Log.DEBUG, TAG, "Beacon service started")
                    flow
                        .chunked(itemCount = remoteConfig.batchLimit, itemDuration = remoteConfig.batchMaxDuration)
                        .collect { events -> logEvents(events) }
                }
            }
            // Keep the lock held for one batch window after the collector is started
            delay(remoteConfig.batchMaxDuration)
            collectJob
        }
    }

    /**
     * Mirror of ensureRegistered for v2Flow and v2CollectJob, using the same batch limits from the
     * config.
     */
    private suspend fun ensureV2Registered(coroutineScope: CoroutineScope): Job? {
        return mutexV2.withLock {
            if (v2CollectJob == null) {
                v2CollectJob = coroutineScope.async {
                    logger.log(Log.DEBUG, TAG, "Beacon v2 service started")
                    v2Flow
                        .chunked(itemCount = remoteConfig.batchLimit, itemDuration = remoteConfig.batchMaxDuration)
                        .collect { events -> logV2Events(events) }
                }
            }
            // Keep the lock held for one batch window after the collector is started
            delay(remoteConfig.batchMaxDuration)
            v2CollectJob
        }
    }

    /**
     * Sends one batch, one collectV1 call per distinct key. For example, events keyed (A, c1, x),
     * (A, c1, x) and (B, c1, x) give two calls, of two items and one item. Keys compare by equals,
     * so events with null tokens share a group.
     */
    private suspend fun logEvents(events: List<TrackingEvent>) {
        events
            .groupBy {
                Triple(
                    it.memberToken,
                    it.uniqueClientId,
                    it.campaign,
                )
            }
            .forEach { (tripleKey, value) ->
                val (memberToken, uniqueClientId, campaign) = tripleKey

                val suspendUntil = suspendUntil
                // The pause is checked per group, so if an earlier group's call pauses the
                // service, the remaining groups of this batch are skipped and not resent.
                if (suspendUntil != null && suspendUntil.isAfter(nowProvider())) return@forEach

                val items = value.map { item ->
                    TrackingItem(
                        listingId = item.listingId,
                        action = item.action,
                        placement = item.placement,
                        timestamp = item.timestamp,
                        searchRequestId = item.searchRequestId,
                    )
                }

                // Callback the use case may call to pause: it cancels and clears the idle timer,
                // so the timer cannot stop the collector during the pause, and sets the pause end
                // that many seconds after now.
                val suspendFunction: (Long) -> Unit = { seconds ->
                    cancelJob?.cancel()
                    cancelJob = null
                    this.suspendUntil = Instant.now().plusSeconds(seconds)
                }

                beaconServiceUseCase.collectV1(
                    memberToken = memberToken,
                    uniqueClientId = uniqueClientId,
                    events = items,
                    campaign = campaign,
                    onSuspendService = suspendFunction,
                )
            }
    }

    /**
     * V2 counterpart of logEvents; items are passed through unconverted, and campaign, though part
     * of the key, is not passed on, so it only splits groups.
     */
    private suspend fun logV2Events(events: List<BeaconEventV2Item>) {
        events
            .groupBy { Triple(it.memberToken, it.uniqueClientId, it.campaign) }
            .forEach { (tripleKey, value) ->
                val (memberToken, uniqueClientId, _) = tripleKey

                val suspendUntilV2 = suspendUntilV2
                if (suspendUntilV2 != null && suspendUntilV2.isAfter(nowProvider())) return@forEach

                // Same pause callback as in v1, acting on the v2 timer and pause instant.
                val suspendFunction: (Long) -> Unit = { seconds ->
                    cancelJobV2?.cancel()
                    cancelJobV2 = null
                    this.suspendUntilV2 = Instant.now().plusSeconds(seconds)
                }

                beaconServiceUseCase.collectV2(
                    memberToken = memberToken,
                    uniqueClientId = uniqueClientId,
                    events = value,
                    onSuspendService = suspendFunction,
                )
            }
    }

    /**
     * Holds the log tag and the factor that turns batchMaxDuration into serviceTimeout.
     */
    private companion object {
        const val TAG = "BeaconService"
        const val SECONDS_PER_MINUTE = 60
    }
}
