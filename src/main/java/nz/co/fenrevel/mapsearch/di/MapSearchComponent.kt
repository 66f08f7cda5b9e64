/*
 * Dagger component whose builder takes no inputs and builds its graph from MapSearchModule alone.
 */
package nz.co.fenrevel.mapsearch.di

import dagger.Component

@Component(modules = [MapSearchModule::class])
interface MapSearchComponent {
    @Component.Builder
    interface Builder {
        fun build(): MapSearchComponent
    }
}
