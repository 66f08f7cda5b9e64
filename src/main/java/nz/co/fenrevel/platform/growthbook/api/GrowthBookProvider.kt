package nz.co.fenrevel.platform.growthbook.api

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * initialize and setAttributes suspend; isFeatureOn and getFeatureValue do not, so they can be
 * called outside a coroutine.
 */
@Instrumented
interface GrowthBookProvider {
    /**
     * Initializes the GrowthBook SDK with the provided attributes.
     */
    suspend fun initialize(attributes: GrowthBookAttributes)

    /**
     * Sets/updates the attributes.
     */
    suspend fun setAttributes(attributes: GrowthBookAttributes)

    /**
     * Checks if a GrowthBook feature flag is enabled.
     */
    fun isFeatureOn(featureKey: String): Boolean

    /**
     * Retrieves the value of a feature in GrowthBook with fallback support.
     */
    fun <T> getFeatureValue(featureKey: String, defaultValue: T): T
}
