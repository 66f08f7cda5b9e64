/*
 * Supplies the segment sub-config to dependency injection. One method hands out a factory built
 * from the SegmentSubConfig constructor, and the other looks up the registered instance in
 * RemoteConfig by its class.
 */
package nz.co.fenrevel.feature.segment.di

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory

import nz.co.fenrevel.feature.segment.SegmentSubConfig

class SegmentModule {

    @JvmName("provideSegmentSubConfigFactory\$segment_release")
    internal fun provideSegmentSubConfigFactory(): SubConfigFactory {
        // The constructor reference lets the factory create SegmentSubConfig instances when asked.
        return SubConfigFactory(::SegmentSubConfig)
    }

    /** Fails when no SegmentSubConfig is registered. */
    @JvmName("provideSegmentSubConfig\$segment_release")
    internal fun provideSegmentSubConfig(remoteConfig: RemoteConfig): FenreVelSubConfig =
        requireNotNull(remoteConfig.getSubConfig(SegmentSubConfig::class))
}
