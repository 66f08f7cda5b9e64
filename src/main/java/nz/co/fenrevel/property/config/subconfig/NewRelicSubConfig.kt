/*
 * Declares the New Relic settings of a sub-config attached to a parent registry, each as a
 * property delegated to a ConfigRegistrar. Every registrar gets a string key, a value of the
 * property's type, a provider and that type's KClass. The provider hands back a DisplayMetadata
 * carrying the title, description and restart and experimental flags, with its group resolved from
 * this sub-config. Property reads, and writes on the var ones, go through the registrar delegate.
 * Initializers run top to bottom while the object is still being built, so their order matters.
 */
package nz.co.fenrevel.property.config.subconfig

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

/**
 * The parent registry goes to FenreVelSubConfig, whose constructor runs before any property
 * initializer below.
 */
@Instrumented
class NewRelicSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {

    /**
     * Declared ahead of every delegated property, so it is already assigned when each display
     * metadata below is built with registry = this and resolves its own group.
     */
    override val group = "New Relic"

    /**
     * Each setting follows this shape: the key, then a value of the property's type, then a
     * provider around its display metadata, then the matching KClass. This one is flagged to
     * require a restart.
     */
    var isNewRelicEnabled: Boolean by ConfigRegistrar(
        "new_relic_enabled",
        false,
        NewRelicEnabledMetadataProvider(
            NewRelicEnabledDisplayMetadata(
                requiresRestart = true,
                isExperimentalFeature = false,
                title = "Enable New Relic",
                description = "Enable New Relic Performance metrics collection",
                registry = this
            )
        ),
        Boolean::class
    )

    /**
     * Takes a String literal as its value argument. It is marked as requiring a restart, as is
     * every setting here except the four marked false further down.
     */
    var newRelicApiKey: String by ConfigRegistrar(
        "new_relic_api_key",
        "NEW_RELIC_APP_TOKEN_PLACEHOLDER",
        NewRelicApiKeyMetadataProvider(
            NewRelicApiKeyDisplayMetadata(
                requiresRestart = true,
                isExperimentalFeature = false,
                title = "New Relic API key",
                description = "The API key used by New Relic when initialised",
                registry = this
            )
        ),
        String::class
    )

    /**
     * Declared val, so callers can only read it, and the registrar only has to supply getValue for
     * it.
     */
    val newRelicInteractionTracingEnabled: Boolean by ConfigRegistrar(
        "new_relic_interaction_tracing_enabled",
        false,
        NewRelicInteractionTracingMetadataProvider(
            NewRelicInteractionTracingDisplayMetadata(
                requiresRestart = true,
                isExperimentalFeature = false,
                title = "Enable interaction tracing on New Relic",
                description = "Traces user interactions in the app",
                registry = this
            )
        ),
        Boolean::class
    )

    /**
     * Also val and read-only, and restart-flagged like interaction tracing.
     */
    val newRelicNetworkTracingEnabled: Boolean by ConfigRegistrar(
        "new_relic_network_tracing_enabled",
        false,
        NewRelicNetworkTracingMetadataProvider(
            NewRelicNetworkTracingDisplayMetadata(
                requiresRestart = true,
                isExperimentalFeature = false,
                title = "Enable network tracing on New Relic",
                description = "Traces network interactions in the app",
                registry = this
            )
        ),
        Boolean::class
    )

    /**
     * Mutable and restart-flagged, like the enabled switch at the top.
     */
    var isNewRelicStartupTrackingEnabled: Boolean by ConfigRegistrar(
        "new_relic_startup_tracking_enabled",
        false,
        NewRelicStartupTrackingMetadataProvider(
            NewRelicStartupTrackingDisplayMetadata(
                requiresRestart = true,
                isExperimentalFeature = false,
                title = "New Relic Start time tracking",
                description = "Enable New Relic startup time tracking",
                registry = this
            )
        ),
        Boolean::class
    )

    /**
     * Same mutable, restart-flagged Boolean shape as startup tracking.
     */
    var isNewRelicConfigTrackingEnabled: Boolean by ConfigRegistrar(
        "new_relic_config_tracking_enabled",
        false,
        NewRelicConfigTrackingMetadataProvider(
            NewRelicConfigTrackingDisplayMetadata(
                requiresRestart = true,
                isExperimentalFeature = false,
                title = "New Relic Config tracking",
                description = "Enable New Relic remote config tracking",
                registry = this
            )
        ),
        Boolean::class
    )

    /**
     * This is the first of four settings marked requiresRestart = false; it and the three after it
     * are the only ones here with that flag.
     */
    var isNewRelicBreadcrumbsEnabled: Boolean by ConfigRegistrar(
        "new_relic_breadcrumbs_enabled",
        false,
        NewRelicBreadcrumbsMetadataProvider(
            NewRelicBreadcrumbsDisplayMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Enable New Relic Breadcrumbs",
                description = "Enable New Relic Breadcrumbs collection",
                registry = this
            )
        ),
        Boolean::class
    )

    /**
     * The key spells exceptions in the plural, unlike the singular class and property names, so
     * search by the key string when tracing this setting.
     */
    var isNewRelicHandledExceptionEnabled: Boolean by ConfigRegistrar(
        "new_relic_handled_exceptions_enabled",
        false,
        NewRelicHandledExceptionMetadataProvider(
            NewRelicHandledExceptionDisplayMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Enable New Relic Breadcrumbs",
                description = "Enable New Relic handled exceptions collection",
                registry = this
            )
        ),
        Boolean::class
    )

    /**
     * Not restart-flagged, like breadcrumbs and handled exceptions above.
     */
    var isNewRelicForMessagingEnabled: Boolean by ConfigRegistrar(
        "new_relic_messaging_enabled",
        false,
        NewRelicMessagingMetadataProvider(
            NewRelicMessagingDisplayMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Enable New Relic for Messaging",
                description = "Enable New Relic for messaging",
                registry = this
            )
        ),
        Boolean::class
    )

    /**
     * Last of the four settings flagged as not needing a restart; its provider is the only one
     * that keeps metadata private.
     */
    var isNewRelicForNetworkEventsEnabled: Boolean by ConfigRegistrar(
        "new_relic_network_events_enabled",
        false,
        NewRelicNetworkEventsMetadataProvider(
            NewRelicNetworkEventsDisplayMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Send Network events to New Relic",
                description = "Enable Auth Service Network events to New Relic",
                registry = this
            )
        ),
        Boolean::class
    )

    /**
     * This and the pool size below are the only Int settings, and each passes Int::class. The 60
     * to 600 second range appears only in the description text, and nothing in this class checks
     * it. The value argument 600 sits at the top of that range.
     */
    var maxEventBufferTime: Int by ConfigRegistrar(
        "new_relic_max_event_buffer_time",
        600,
        NewRelicMaxEventBufferTimeMetadataProvider(
            NewRelicMaxEventBufferTimeDisplayMetadata(
                requiresRestart = true,
                isExperimentalFeature = false,
                title = "New Relic Max Event Buffer Time",
                description = "Maximum time in seconds that the New Relic Android agent will " +
                        "store events in memory before including the buffered event to be sent " +
                        "to New Relic in the next harvest cycle. Min: 60, Max: 600",
                registry = this
            )
        ),
        Int::class
    )

    /**
     * Paired with 1000 as its Int value argument and flagged to require a restart; no bound is
     * stated or checked here.
     */
    var maxEventPoolSize: Int by ConfigRegistrar(
        "new_relic_max_event_pool_size",
        1000,
        NewRelicMaxEventPoolSizeMetadataProvider(
            NewRelicMaxEventPoolSizeDisplayMetadata(
                requiresRestart = true,
                isExperimentalFeature = false,
                title = "New Relic Max Event Pool Size",
                description = "Maximum size of the event pool stored in the memory until the next" +
                        " harvest cycle",
                registry = this
            )
        ),
        Int::class
    )
}
