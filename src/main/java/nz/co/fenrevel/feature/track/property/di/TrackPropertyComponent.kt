/*
 * Declares the dependency-injection component for the track-property screen. Its builder yields
 * the component, which injects TrackPropertyActivity.
 */
package nz.co.fenrevel.feature.track.property.di

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.feature.track.property.ui.TrackPropertyActivity

interface TrackPropertyComponent : DaggerComponent {
    interface Builder {
        fun build(): TrackPropertyComponent
    }

    fun inject(trackPropertyActivity: TrackPropertyActivity)
}
