package nz.co.fenrevel.platform.growthbook

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.api.killSwitch

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

/**
 * RemoteConfig sub-config for GrowthBook.
 * Provides the global kill-switch for GrowthBook functionality.
 */
@Instrumented
class GrowthBookSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    /**
     * Group name under which these RemoteConfig values are registered; renaming it moves the keys
     * to a different group.
     */
    override val group: String = "GrowthBook"

    /**
     * Global kill-switch for GrowthBook functionality.
     *
     * When false:
     * - Provider functions immediately return default values without initializing SDK
     * - No feature flag API calls are made to GrowthBook endpoints
     * - getFeatureValue returns the defaultValue parameter
     * - isFeatureOn returns false
     *
     * Default: false (feature disabled)
     * Requires app restart to take effect (requireRestart = true).
     */
    var isEnabled by killSwitch(
        key = "growthbook_enabled",
        defaultValue = false,
        title = "GrowthBook Enabled",
        description = "Global kill-switch for GrowthBook SDK",
        isRestartRequired = true,
    )

    /**
     * Feature cache timeout in milliseconds.
     *
     * Default: 60000ms (60 seconds)
     */
    var featureCacheTimeoutMs: Long by ConfigRegistrar(
        "growthbook_feature_cache_timeout_ms",
        60000L,
        FeatureConfigMetadata(
            requiresRestart = false,
            title = "Feature Cache Timeout (ms)",
            description = "How long to cache feature flags in milliseconds before refetching",
            registry = this,
        ).let { metadata ->
            // The same metadata instance is returned for the delegated property
            { metadata }
        },
        Long::class,
    )
}
