/*
 * Remote-config group that holds the Segment kill-switch read by SegmentSdk. The flag is stored
 * under key segment_enabled and defaults to false, so Segment stays disabled until a remote value
 * turns it on. The delegate also carries display metadata describing the toggle.
 */
package nz.co.fenrevel.property.config.subconfig

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig

import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

class AnalyticsSubConfig(parent: ConfigRegistry) : FenreVelSubConfig(parent) {
    override val group = "Analytics"

    var segmentSdkEnabled: Boolean by ConfigRegistrar(
        key = "segment_enabled",
        defaultValue = false,
        metadataProvider = SegmentEnabledMetadataProvider(
            metadata = SegmentEnabledDisplayMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Segment Enabled",
                description = "Global kill-switch for Segment SDK",
                registry = this
            )
        ),
        Boolean::class
    )
}
