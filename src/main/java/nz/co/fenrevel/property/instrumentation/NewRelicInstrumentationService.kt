/*
 * Sends app telemetry to New Relic, with each call reading its on/off switches afresh from the
 * remote config sub-config. startInstrumentation switches off unwanted agent features, starts the
 * agent, sets buffer limits and stores the client id attribute on an IO coroutine. track stops the
 * startup timer on app-start events and records custom events with some attribute keys removed,
 * while recordError emits breadcrumbs and handled exceptions. The timer and its once-only flag are
 * shared state, so startInstrumentation must run before the HomeScreen event for a startup time to
 * be recorded.
 */
package nz.co.fenrevel.property.instrumentation

import android.content.Context

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.FeatureFlag
import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.stats.TicToc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import nz.co.fenrevel.common.analytics.internal.asLoggable
import nz.co.fenrevel.instrumentation.InstrumentationService
import nz.co.fenrevel.instrumentation.api.events.InstrumentationEvent
import nz.co.fenrevel.property.config.PropertyAppConfig
import nz.co.fenrevel.property.config.PropertyPreferences
import nz.co.fenrevel.property.config.subconfig.NewRelicSubConfig

import timber.log.Timber

import java.util.concurrent.TimeUnit

@Instrumented
class NewRelicInstrumentationService(
    private val appContext: Context,
    private val appConfig: RemoteConfig,
    private val appPreferences: PropertyPreferences,
    private val coroutineScope: CoroutineScope
) : InstrumentationService {

    /**
     * Keeps repeated startInstrumentation calls from restarting the startup clock on the same
     * instance.
     */
    private var hasAlreadyRecordedStartup = false
    private val timeTracker = TicToc()

    override fun startInstrumentation() {
        val newRelicConfig = appConfig.getSubConfig(NewRelicSubConfig::class)

        if (newRelicConfig != null && newRelicConfig.shouldSendNewRelicData()) {
            // Features are switched off before start so the agent comes up with them already off.
            newRelicConfig.disableFeatures()
            NewRelic.withApplicationToken(newRelicConfig.newRelicApiKey)
                .start(appContext)

            // The client id is read off the caller's thread, so the attribute may be set after the
            // calls that follow.
            coroutineScope.launch(Dispatchers.IO) {
                val clientId: String? = appPreferences.getUniqueClientId()
                NewRelic.setAttribute(
                    appPreferences.uniqueClientIdKey,
                    clientId
                )
            }

            NewRelic.setMaxEventBufferTime(newRelicConfig.maxEventBufferTime)
            NewRelic.setMaxEventPoolSize(newRelicConfig.maxEventPoolSize)

            if (newRelicConfig.isNewRelicStartupTrackingEnabled &&
                hasAlreadyRecordedStartup.not()
            ) {
                timeTracker.tic()
                hasAlreadyRecordedStartup = true
            }
        }

        // Needs only the config-tracking flag, not the enabled checks above; the cast throws if
        // the remote app config is not a PropertyAppConfig.
        if (newRelicConfig?.isNewRelicConfigTrackingEnabled == true) {
            val appConfigAttributes = (appConfig.appConfig as PropertyAppConfig).getItemsAndValues()
            NewRelic.recordCustomEvent(
                "AndroidProperty:AppConfig",
                appConfigAttributes
            )
        }
    }

    override fun recordError(
        message: String,
        tag: String?,
        throwable: Throwable?,
        attributes: Map<String, Any?>
    ) {
        val newRelicConfig = appConfig.getSubConfig(NewRelicSubConfig::class)

        // Errors depend only on isNewRelicEnabled, not on shouldSendNewRelicData.
        if (newRelicConfig?.isNewRelicEnabled == true) {
            if (newRelicConfig.isNewRelicBreadcrumbsEnabled) {
                // The breadcrumb gets its own copy, so the handled exception below receives the
                // caller's attributes unchanged.
                val breadcrumbAttributes = attributes.toMutableMap().apply {
                    // A breadcrumb holds one entry under the tag, or under "FenreVelPropertyApp"
                    // when the tag is null. A throwable's message overwrites the plain message,
                    // and a throwable with no message gives "".
                    this[tag ?: "FenreVelPropertyApp"] = message
                    if (throwable != null)
                        this[tag ?: "FenreVelPropertyApp"] = throwable.message ?: ""
                }
                NewRelic.recordBreadcrumb(
                    tag,
                    breadcrumbAttributes
                )
            }

            if (newRelicConfig.isNewRelicHandledExceptionEnabled) {
                // With no throwable, a new Exception carrying the message is recorded in its
                // place.
                NewRelic.recordHandledException(
                    throwable ?: Exception(message),
                    attributes
                )
            }
        }
    }

    override fun track(event: InstrumentationEvent) {
        val newRelicConfig = appConfig.getSubConfig(NewRelicSubConfig::class)

        when (event) {
            is InstrumentationEvent.Network -> {
                // Returns only when the config exists and the flag is off; a null config falls
                // through, and later nothing is sent.
                if (newRelicConfig?.isNewRelicForNetworkEventsEnabled == false) {
                    return
                }
            }
            is InstrumentationEvent.Registration -> {
                if (newRelicConfig?.isNewRelicForNetworkEventsEnabled == false) {
                    return
                }
            }
            else -> {}
        }

        if (newRelicConfig != null && newRelicConfig.shouldSendNewRelicData()) {
            if (newRelicConfig.isNewRelicStartupTrackingEnabled) {
                when (event) {
                    InstrumentationEvent.AppStarted.HomeScreen -> {
                        // The result is in milliseconds and is turned into whole seconds, so 2500
                        // ms is stored as 2.0.
                        val time = timeTracker.toc()
                        Timber.d(
                            "Startup: On home. Finishing startup. Elapsed = ${TimeUnit.MILLISECONDS.toSeconds(time)} seconds ($time ms)"
                        )
                        // A result of -1 is logged above but never stored as an attribute.
                        if (time > -1) {
                            NewRelic.setAttribute(
                                "start_up_time",
                                TimeUnit.MILLISECONDS.toSeconds(time).toDouble()
                            )
                        }
                    }
                    InstrumentationEvent.AppStarted.UsingDeeplink,
                    InstrumentationEvent.AppStarted.UsingNotification,
                    InstrumentationEvent.AppStarted.SellShortcut -> {
                        // Startup by these paths stops the timer without storing start_up_time.
                        timeTracker.toc()
                    }
                    else -> {}
                }
            }

            val loggable = event.asLoggable()
            // On a shared key, the value from the loggable's parameters replaces the event's own
            // value.
            val allAttributes = event.attributes + (loggable?.parameters ?: emptyMap())
            val filteredAttributes = allAttributes.filterKeys {
                KEYS_TO_REMOVE.contains(it).not()
            }
            // The event type is prefixed with "AndroidProperty:", and the name is null when the
            // event has no loggable form.
            NewRelic.recordCustomEvent(
                "AndroidProperty:${event.eventType}",
                loggable?.name,
                filteredAttributes
            )
        }
    }

    override fun setAttribute(key: String, value: String) {
        NewRelic.setAttribute(key, value)
    }

    /**
     * Turning off interaction tracing drops one flag, and turning off network tracing drops three,
     * covering requests, error requests and response body capture.
     */
    private fun NewRelicSubConfig.disableFeatures() {
        val flagsToDisable = mutableListOf<FeatureFlag>()
        if (newRelicInteractionTracingEnabled.not()) flagsToDisable.add(FeatureFlag.InteractionTracing)
        if (newRelicNetworkTracingEnabled.not()) flagsToDisable.addAll(
            listOf(
                FeatureFlag.NetworkRequests,
                FeatureFlag.NetworkErrorRequests,
                FeatureFlag.HttpResponseBodyCapture
            )
        )
        flagsToDisable.forEach(NewRelic::disableFeature)
    }

    private fun NewRelicSubConfig.shouldSendNewRelicData(): Boolean =
        isNewRelicEnabled && shouldEnableNewRelicForBuild()

    private fun shouldEnableNewRelicForBuild(): Boolean = true

    companion object {
        /**
         * These keys are removed from the attributes of every tracked event before it is recorded.
         */
        private val KEYS_TO_REMOVE = listOf(
            "business_line",
            "screen_name",
            "user_id"
        )
    }
}
