/*
 * Sends tracking events to the beacon collect endpoint in one of two request shapes, retrying each
 * failed batch up to two more times. Both collect methods build a request, log it and hand a call
 * lambda plus a retry lambda to executeRequest. executeRequest judges the response, waits, and
 * re-enters the same collect method with a higher retry count. When the third attempt fails,
 * handleError counts the batch, and past a remote-config limit it asks the caller to suspend the
 * service for a growing duration. The error and back-off counters are shared by both collect
 * paths.
 */
package nz.co.fenrevel.beaconservice.service

import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.delay
import nz.co.fenrevel.beaconservice.api.BeaconRetrofitService
import nz.co.fenrevel.beaconservice.api.BeaconServiceApi
import nz.co.fenrevel.beaconservice.api.model.CollectRequest
import nz.co.fenrevel.beaconservice.api.model.CollectRequestV2Item
import nz.co.fenrevel.beaconservice.api.model.CollectResponse
import nz.co.fenrevel.beaconservice.api.model.TrackingItem
import nz.co.fenrevel.beaconservice.config.BeaconServiceSubConfig
import nz.co.fenrevel.beaconservice.model.BeaconEventV2Item
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.platform.beacon.service.api.event.BeaconUtmCampaign
import retrofit2.Response

@Instrumented
class BeaconServiceUseCase(
    isProdEnvironment: Boolean,
    retrofit: BeaconRetrofitService,
    private val remoteConfig: BeaconServiceSubConfig,
    private val logger: Logger
) {

    /**
     * Built on first use, so the environment choice is read only once for the lifetime of this
     * instance.
     */
    private val api: BeaconServiceApi by lazy {
        retrofit.beaconService(isProdEnvironment)
    }

    /**
     * Counts batches that failed all three attempts, across both v1 and v2, and drops back to zero
     * each time it passes the configured limit.
     */
    private var errorCount = 0
    /**
     * Goes up by one on every suspension, so the first suspension lasts one increment, the second
     * two, and so on.
     */
    private var backOffAmount = 0

    internal suspend fun collectV1(
        memberToken: String?,
        uniqueClientId: String,
        events: List<TrackingItem>,
        retryCount: Int = 0,
        campaign: BeaconUtmCampaign?,
        onSuspendService: (Long) -> Unit,
    ) {
        // Every campaign field is null when no campaign is given.
        val request = CollectRequest(
            uniqueClientId = uniqueClientId,
            memberToken = memberToken,
            utmSource = campaign?.utmSource,
            utmMedium = campaign?.utmMedium,
            utmCampaign = campaign?.utmCampaign,
            items = events
        )

        logger.log(Log.VERBOSE, TAG, "--> $request")

        executeRequest(
            apiCall = { api.collect(request) },
            onSuccessLog = { "<-- ${it}" },
            onErrorLog = "error logging events",
            onFinalErrorLog = "failed 3 times to deliver impressions, cancelling",
            retryCount = retryCount,
            onSuspendService = onSuspendService,
            performRetry = { nextCount ->
                collectV1(
                    memberToken,
                    uniqueClientId,
                    events,
                    nextCount,
                    campaign,
                    onSuspendService
                )
            }
        )
    }

    internal suspend fun collectV2(
        memberToken: String?,
        uniqueClientId: String,
        events: List<BeaconEventV2Item>,
        retryCount: Int = 0,
        onSuspendService: (Long) -> Unit,
    ) {
        // Each event becomes its own item with its own campaign, unlike v1, where one campaign
        // covers the whole batch.
        val request = events.map {
            CollectRequestV2Item(
                eventType = it.eventType,
                timestamp = it.timestamp,
                uniqueClientId = uniqueClientId,
                utmSource = it.campaign?.utmSource,
                utmMedium = it.campaign?.utmMedium,
                utmCampaign = it.campaign?.utmCampaign,
                trackingEventPayload = it.payload
            )
        }

        logger.log(Log.VERBOSE, TAG, "--> v2: $request")

        executeRequest(
            apiCall = { api.collect(request) },
            onSuccessLog = { "<-- v2: ${it}" },
            onErrorLog = "error logging v2 events",
            onFinalErrorLog = "failed 3 times to deliver v2 events, cancelling",
            retryCount = retryCount,
            onSuspendService = onSuspendService,
            performRetry = { nextCount ->
                collectV2(
                    memberToken,
                    uniqueClientId,
                    events,
                    nextCount,
                    onSuspendService
                )
            }
        )
    }

    private suspend fun executeRequest(
        apiCall: suspend () -> Response<CollectResponse>,
        onSuccessLog: (CollectResponse?) -> String,
        onErrorLog: String,
        onFinalErrorLog: String,
        retryCount: Int,
        onSuspendService: (Long) -> Unit,
        performRetry: suspend (Int) -> Unit,
    ) {
        // Any exception from the call, such as a network failure, becomes a null response and
        // takes the failure branch with a null code.
        val res = try {
            apiCall()
        } catch (e: Exception) {
            null
        }

        // A missing body or a null success flag still counts as delivered, so only an explicit
        // false in the body fails a 2xx response.
        if (res?.isSuccessful == true && res.body()?.success != false) {
            logger.log(Log.VERBOSE, TAG, onSuccessLog(res.body()))
        } else {
            logger.log(Log.WARN, TAG, "$onErrorLog ${res?.code()}")
            logger.log(Log.VERBOSE, TAG, "response: ${res?.errorBody()?.charStream()?.readText()}")

            // With retryCount 0 and then 1, a failure leads to another attempt; failing at 2 means
            // three attempts have failed, so this batch is dropped.
            if (retryCount >= 2) {
                logger.log(Log.ERROR, TAG, onFinalErrorLog)
                handleError(onSuspendService)
                return
            }

            delay(RETRY_DELAY_MILLIS)
            // The retry runs inside this call, so the first collect call returns only after all
            // retries finish.
            performRetry(retryCount + 1)
        }
    }

    private fun handleError(onSuspendService: (Long) -> Unit) {
        errorCount++

        with(remoteConfig) {
            // Example: with a limit of 2, the third dropped batch resets the count and suspends
            // for one increment, and the sixth suspends for two.
            if (errorCount > beaconErrorLimit) {
                errorCount = 0

                onSuspendService((++backOffAmount) * beaconBackOffDurationIncrement)
            }
        }
    }

    companion object {
        private const val TAG = "BeaconServiceUseCase"

        private const val RETRY_DELAY_MILLIS = 5000L // 5s
    }
}
