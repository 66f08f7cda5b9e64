/*
 * Starts the NewRelic agent only when the analytics configuration enables instrumentation. It
 * first turns off the tracing features that the configuration leaves disabled, then starts the
 * agent with the application token, and finally tags the session with the stored unique client id
 * under its stored key.
 */
package nz.co.fenrevel.property.feature.app.util

import android.content.Context
import com.newrelic.agent.android.FeatureFlag
import com.newrelic.agent.android.NewRelic
import nz.co.fenrevel.property.feature.base.configuration.AppPreferences
import nz.co.fenrevel.property.feature.base.configuration.subconfig.AnalyticsSubConfig

object NewRelicStarter {
    fun start(
        appContext: Context,
        newRelicConfig: AnalyticsSubConfig,
        appPreferences: AppPreferences
    ) {
        if (newRelicConfig.newRelicInstrumentationEnabled) {
            // Runs before start so the disabled feature flags are already in place when the agent
            // starts.
            disableFeatures(newRelicConfig)

            NewRelic.withApplicationToken("YOUR_NEW_RELIC_APPLICATION_TOKEN")
                .start(appContext)

            // The client id attribute is set once NewRelic has been started.
            val uniqueClientId = appPreferences.getUniqueClientId()
            val uniqueClientIdKey = appPreferences.getUniqueClientIdKey()
            NewRelic.setAttribute(uniqueClientIdKey, uniqueClientId)
        }
    }

    /**
     * Disable tracking of certain features based on app configuration.
     */
    private fun disableFeatures(newRelicConfig: AnalyticsSubConfig) {
        val disabledFeatures = mutableListOf<FeatureFlag>()

        // If every tracing option is enabled, the list stays empty and no feature is disabled.
        if (!newRelicConfig.newRelicInteractionTracingEnabled) {
            disabledFeatures.add(FeatureFlag.InteractionTracing)
        }

        // Turning network tracing off removes request, error-request and response-body capture
        // together.
        if (!newRelicConfig.newRelicNetworkTracingEnabled) {
            disabledFeatures.addAll(
                listOf(
                    FeatureFlag.NetworkRequests,
                    FeatureFlag.NetworkErrorRequests,
                    FeatureFlag.HttpResponseBodyCapture
                )
            )
        }

        disabledFeatures.map { NewRelic.disableFeature(it) }
    }
}
