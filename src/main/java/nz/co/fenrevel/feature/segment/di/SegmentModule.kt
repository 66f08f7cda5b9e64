package nz.co.fenrevel.feature.segment.di

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory

import nz.co.fenrevel.feature.segment.SegmentSubConfig

class SegmentModule {

    internal fun provideSegmentSubConfigFactory(): SubConfigFactory<*> {
        // Registers SegmentSubConfig with remote config through its constructor reference.
        return SubConfigFactory(::SegmentSubConfig)
    }
}
