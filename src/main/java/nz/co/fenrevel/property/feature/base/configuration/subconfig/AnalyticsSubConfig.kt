/*
 * Groups the settings for New Relic monitoring and the Nielsen measurement SDK under the Analytics
 * group, each as a property delegated through SubConfig's config helper to a ConfigItem. Both New
 * Relic tracing switches are declared read-only. The Nielsen privacy text is built once, when its
 * ConfigItem is constructed.
 */
package nz.co.fenrevel.property.feature.base.configuration.subconfig

import nz.co.fenrevel.configuration.Config
import nz.co.fenrevel.configuration.ConfigItem
import nz.co.fenrevel.configuration.SubConfig

class AnalyticsSubConfig(api: Config.SubConfigApi) : SubConfig(api) {
    var newRelicInstrumentationEnabled: Boolean by config(
        ConfigItem(
            group,
            "NewRelic Enabled",
            "Global switch for NewRelic integration",
            "new_relic_enabled",
            false,
            false,
            true
        )
    )

    /**
     * Declared as val, unlike the other switches here, so this class exposes it for reading only;
     * the network tracing switch below is the same.
     */
    val newRelicInteractionTracingEnabled: Boolean by config(
        ConfigItem(
            group,
            "Enable interaction tracing on New Relic",
            "Traces user interactions in the app",
            "new_relic_interaction_tracing_enabled",
            false,
            false,
            true
        )
    )

    val newRelicNetworkTracingEnabled: Boolean by config(
        ConfigItem(
            group,
            "Enable network tracing on New Relic",
            "Traces network interactions in the app",
            "new_relic_network_tracing_enabled",
            false,
            false,
            true
        )
    )

    var nielsenSdkDebugModeEnabled: Boolean by config(
        ConfigItem(
            group,
            "Nielsen Debug Mode",
            "Whether debug mode is enabled for Nielsen SDK",
            "nielsen_debug_mode_enabled",
            false,
            false,
            false
        )
    )

    var nielsenSdkEnabled: Boolean by config(
        ConfigItem(
            group,
            "Nielsen Enabled \uD83C\uDF9A",
            "Global kill-switch for Nielsen SDK",
            "nielsen_kill_switch_on",
            true,
            false,
            false
        )
    )

    /**
     * trimIndent drops the shared leading whitespace and the blank first and last lines. replace
     * then turns each remaining newline into a space, so the default is one line of prose.
     */
    var nielsenPrivacyDescription: String by config(
        ConfigItem(
            group,
            "Nielsen Privacy Description",
            "Description text for Nielsen Measurement for Privacy screen",
            "nielsen_privacy_description",
            """
                We use Nielsen measurement software to measure use of and
                engagement with our sites, apps and Services. This helps us
                understand how our Services are performing. Nielsen collects
                anonymous non-personal information, aggregates it, and combines it
                with information from third parties to create anonymised user
                engagement ratings.
            """.trimIndent().replace('\n', ' '),
            false,
            false
        )
    )

    /**
     * Computed by a getter rather than stored, because the delegates above read group while they
     * are being initialized, before a backing field declared here would be assigned.
     */
    override val group get() = "Analytics"
}
