/*
 * Declares the "Segment" group of remote config settings as delegated properties. There is a
 * Boolean kill switch that defaults to false and a Long identity timestamp that defaults to 0.
 * Each setting is registered under its key with metadata that takes its group from this sub
 * config.
 */
package nz.co.fenrevel.feature.segment

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig

import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

class SegmentSubConfig(
    parent: ConfigRegistry
) : FenreVelSubConfig(parent) {

    override val group: String
        get() = "Segment"

    /**
     * Reads key segment_enabled and defaults to false; its metadata marks a change as needing a
     * restart.
     */
    var segmentSdkEnabled: Boolean by ConfigRegistrar(
        "segment_enabled",
        false,
        SegmentEnabledMetadataProvider(
            SegmentEnabledMetadata(
                requiresRestart = true,
                isExperimentalFeature = false,
                title = "Segment Enabled",
                description = "Global kill-switch for Segment SDK",
                parent = this
            )
        ),
        Boolean::class
    )

    /**
     * Defaults to 0L when unset; its metadata marks it as taking effect without a restart.
     */
    var segmentIdentityTimestamp: Long by ConfigRegistrar(
        "segment_identity_timestamp_override",
        0L,
        SegmentIdentityTimestampMetadataProvider(
            SegmentIdentityTimestampMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Segment Identity override timestamp",
                description = "Timestamp after which startup segment identify call should be made by each app",
                parent = this
            )
        ),
        Long::class
    )
}
