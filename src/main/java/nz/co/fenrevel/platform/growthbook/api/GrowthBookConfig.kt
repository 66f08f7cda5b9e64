/*
 * Holds the API key, host and encryption key as three required strings.
 */
package nz.co.fenrevel.platform.growthbook.api

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class GrowthBookConfig(
    val apiKey: String,
    val apiHost: String,
    val encryptionKey: String
)
