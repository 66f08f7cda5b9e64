/*
 * Declares injection into a DebugView and a builder that produces the component.
 */
package nz.co.fenrevel.feature.debug.di

import nz.co.fenrevel.feature.debug.ui.DebugView

interface DebugComponent {

    fun inject(view: DebugView)

    interface Builder {

        fun build(): DebugComponent
    }

}
