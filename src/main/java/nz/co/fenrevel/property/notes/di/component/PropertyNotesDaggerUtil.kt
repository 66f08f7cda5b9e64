/*
 * Extension that gets the notes subcomponent from the application context, which must be a
 * DaggerApplication; any other application type throws IllegalArgumentException.
 */
package nz.co.fenrevel.property.notes.di.component

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication

fun Context.getPropertyNotesComponent(): PropertyNotesComponent =
    applicationContext.let {
        when (it) {
            is DaggerApplication -> it.createSubComponent(PropertyNotesComponent::class.java)
            else -> throw IllegalArgumentException(
                "Could not get ${PropertyNotesComponent::class.java.name}"
            )
        }
    }
