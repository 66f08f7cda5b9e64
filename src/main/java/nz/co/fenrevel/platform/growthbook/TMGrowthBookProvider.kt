/*
 * Wraps the GrowthBook SDK behind GrowthBookProvider. initialize builds an SDK from the mapped
 * attributes, an OkHttp network dispatcher and a tracking callback, then stores it in
 * growthBookRef. isFeatureOn and getFeatureValue read that shared reference synchronously. They
 * fall back to false or the caller's default when the kill switch is off, no SDK is stored, or
 * evaluation throws. setAttributes pushes a freshly built attribute map into the stored SDK. Until
 * initialize has completed successfully, every read returns its fallback.
 */
package nz.co.fenrevel.platform.growthbook

import com.newrelic.agent.android.instrumentation.Instrumented
import com.sdk.growthbook.GBSDKBuilder
import com.sdk.growthbook.GrowthBookSDK
import com.sdk.growthbook.model.GBBoolean
import com.sdk.growthbook.model.GBNumber
import com.sdk.growthbook.model.GBString
import com.sdk.growthbook.model.GBValue
import com.sdk.growthbook.model.toGbBoolean
import com.sdk.growthbook.model.toGbString
import com.sdk.growthbook.network.GBNetworkDispatcherOkHttp

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.platform.beacon.service.api.event.BeaconAction
import nz.co.fenrevel.platform.beacon.service.api.event.BeaconEvent
import nz.co.fenrevel.platform.growthbook.api.GrowthBookAttributes
import nz.co.fenrevel.platform.growthbook.api.GrowthBookProvider
import nz.co.fenrevel.platform.growthbook.event.ExposureEvent
import nz.co.fenrevel.session.api.SessionManager

import okhttp3.OkHttpClient

/**
 * GrowthBook provider implementation.
 *
 * Wraps the GrowthBook Android SDK builder API; feature flag evaluation is synchronous.
 */
@Instrumented
class TMGrowthBookProvider(
    private val apiKey: String,
    private val apiHost: String,
    private val encryptionKey: String,
    private val subConfig: GrowthBookSubConfig,
    private val logger: Logger,
    private val ioDispatcher: CoroutineDispatcher,
    private val trackEvent: (BeaconEvent) -> Unit,
    private val sessionManager: SessionManager,
    private val okHttpClient: OkHttpClient,
) : GrowthBookProvider {

    /** AtomicReference holds the SDK instance after initialization. null if not initialized or failed. */
    private val growthBookRef = AtomicReference<GrowthBookSDK?>(null)

    /**
     * Runs on the IO dispatcher. With the kill switch off, nothing is built and the reference
     * stays null, so later reads return their fallback.
     */
    override suspend fun initialize(attributes: GrowthBookAttributes) = withContext(ioDispatcher) {
        if (!subConfig.isEnabled) {
            logger.v(TAG) { "GrowthBook disabled via RemoteConfig" }
            return@withContext
        }

        try {
            val gbAttrs = gbAttributesToMap(attributes)

            val networkDispatcher = GBNetworkDispatcherOkHttp(
                client = okHttpClient,
            )

            // The tracking callback turns each experiment result the SDK reports into an
            // ExposureEvent handed to trackEvent.
            val sdk = GBSDKBuilder(
                apiKey = apiKey,
                apiHost = apiHost,
                attributes = gbAttrs,
                encryptionKey = encryptionKey,
                trackingCallback = { experiment, result ->
                    val token = if (sessionManager.isSessionInitialised) {
                        // Takes the token of the first member token whose service is 6. With no
                        // session, no summary, no match or a null token, the id is an empty
                        // string.
                        sessionManager.summary
                            ?.memberTokens
                            ?.firstOrNull { it.service == 6 }
                            ?.token
                            .orEmpty()
                    } else {
                        ""
                    }

                    trackEvent(
                        ExposureEvent(
                            id = token,
                            action = BeaconAction.Unknown,
                            featureId = result.featureId ?: "",
                            experimentKey = experiment.key,
                            variationId = result.variationId,
                            isInExperiment = result.inExperiment,
                        ),
                    )
                },
                networkDispatcher = networkDispatcher,
            )
                .setRefreshHandler { isRefreshed, exception ->
                    if (exception != null) {
                        // Refresh errors are only logged, and they do not stop the built SDK from
                        // being stored below.
                        logger.w(TAG) {
                            "GrowthBook failed to refresh. isRefreshed=$isRefreshed. error=${exception.errorMessage}"
                        }
                    }
                }
                .initialize()

            // Set only after initialize() returns, so reads made before this point see null and
            // return their fallback.
            growthBookRef.set(sdk)
            logger.i(TAG) { "GrowthBook SDK initialized" }
        } catch (e: Exception) {
            logger.e(TAG, e) { "GrowthBook SDK initialization failed" }
            // Rethrown after logging, so the caller sees the failure and the reference keeps
            // whatever it held before.
            throw e
        }
    }

    /**
     * The kill switch is checked on every call, so switching it off yields false even after an SDK
     * was stored. Any exception also yields false.
     */
    override fun isFeatureOn(featureKey: String): Boolean {
        return try {
            if (!subConfig.isEnabled) {
                logger.v(TAG) { "GrowthBook disabled via RemoteConfig" }
                return false
            }

            val gb = growthBookRef.get()
            if (gb == null) {
                logger.w(TAG) { "GrowthBook not initialized, returning false for $featureKey" }
                return false
            }

            val result = gb.feature(featureKey).on
            logger.v(TAG) { "Feature evaluation: $featureKey -> $result" }
            result
        } catch (e: Exception) {
            logger.e(TAG, e) { "Feature evaluation failed for $featureKey" }
            false
        }
    }

    /**
     * The runtime type of defaultValue picks the numeric conversion. For example, a GBNumber of
     * 3.0 returns 3 when defaultValue is the Int 0, and 3L when it is 0L.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> getFeatureValue(featureKey: String, defaultValue: T): T {
        return try {
            if (!subConfig.isEnabled) {
                return defaultValue
            }

            val gb = growthBookRef.get()
            if (gb == null) {
                logger.w(TAG) { "GrowthBook not initialized, returning default for $featureKey" }
                return defaultValue
            }

            val gbValue = gb.feature(featureKey).gbValue
            val result = when {
                gbValue is GBBoolean -> {
                    gbValue.value as T
                }
                // A null string value falls back to defaultValue.
                gbValue is GBString -> {
                    (gbValue.value ?: defaultValue) as T
                }
                // A defaultValue of any non-numeric type receives the raw number value, or
                // defaultValue when that is null.
                gbValue is GBNumber -> {
                    when (defaultValue) {
                        is Int -> gbValue.value.toInt() as T
                        is Long -> gbValue.value.toLong() as T
                        is Double -> gbValue.value.toDouble() as T
                        is Float -> gbValue.value.toFloat() as T
                        else -> (gbValue.value ?: defaultValue) as T
                    }
                }
                else -> {
                    // Any other value kind returns defaultValue unchanged.
                    defaultValue
                }
            }
            logger.v(TAG) { "Feature value: $featureKey -> $result" }
            result
        } catch (e: Exception) {
            logger.e(TAG, e) { "Feature value fetch failed for $featureKey" }
            // Any exception raised while evaluating returns defaultValue.
            defaultValue
        }
    }

    /**
     * Unlike the reads, this skips the kill-switch check and only needs a stored SDK. Failures are
     * logged and swallowed rather than rethrown.
     */
    override suspend fun setAttributes(attributes: GrowthBookAttributes) = withContext(ioDispatcher) {
        try {
            val gb = growthBookRef.get()
            if (gb == null) {
                logger.w(TAG) { "GrowthBook not initialized, cannot set attributes" }
                return@withContext
            }

            // The map is rebuilt from the whole attributes object on each call.
            val gbAttrs = gbAttributesToMap(attributes)
            gb.setAttributes(gbAttrs)
        } catch (e: Exception) {
            logger.e(TAG, e) { "Failed to update attributes" }
        }
    }

    /**
     * Maps [GrowthBookAttributes] to the GrowthBook SDK's `Map<String, GBValue>`.
     */
    private fun gbAttributesToMap(attributes: GrowthBookAttributes): Map<String, GBValue> {
        // Null ids become empty strings, while deviceType and platform are fixed values.
        val standardAttrs = mapOf<String, GBValue>(
            "uniqueClientId" to (attributes.uniqueClientId ?: "").toGbString(),
            "internalMemberId" to (attributes.internalMemberId ?: "").toGbString(),
            "deviceType" to "mobile".toGbString(),
            "appVersion" to attributes.appVersion.toGbString(),
            "platform" to "android".toGbString(),
            "isLoggedIn" to attributes.isLoggedIn.toGbBoolean(),
        )

        val customAttrs = attributes.customAttributes.mapValues { (_, v) ->
            v.toGbString()
        }

        // Map plus keeps the right-hand value on key clashes, so a custom attribute named platform
        // replaces "android".
        return standardAttrs + customAttrs
    }

    /**
     * One log tag shared by every log call in this class.
     */
    companion object {
        private const val TAG = "TMGrowthBookProvider"
    }
}
