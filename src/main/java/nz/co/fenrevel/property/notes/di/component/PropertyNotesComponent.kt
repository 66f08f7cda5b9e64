/*
 * Dagger subcomponent that injects PropertyNotesFragment; its builder takes no inputs, so build()
 * needs nothing set first.
 */
package nz.co.fenrevel.property.notes.di.component

import dagger.Subcomponent
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.property.notes.ui.PropertyNotesFragment

@Subcomponent
interface PropertyNotesComponent : DaggerComponent {
    @Subcomponent.Builder
    interface Builder {
        fun build(): PropertyNotesComponent
    }

    fun inject(propertyNotesFragment: PropertyNotesFragment)
}
