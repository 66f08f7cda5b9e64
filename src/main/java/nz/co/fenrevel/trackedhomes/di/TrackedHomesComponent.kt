/*
 * A dependency injection component that fills the fragment's lateinit fields. Its Builder only
 * creates it.
 */
package nz.co.fenrevel.trackedhomes.di

import nz.co.fenrevel.trackedhomes.ui.TrackedHomesFragment

/**
 * Injects My homes ([TrackedHomesFragment]).
 */
interface TrackedHomesComponent {
    fun inject(trackedHomesFragment: TrackedHomesFragment)

    interface Builder {
        fun build(): TrackedHomesComponent
    }
}
