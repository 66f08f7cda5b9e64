/*
 * Lets any Context obtain the saved-searches subcomponent from its application, stopping at once
 * when the application cannot create subcomponents.
 */
package nz.co.fenrevel.propertymanagesavedsearches.di

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication

fun Context.getManageSavedSearchesComponent(): ManageSavedSearchesComponent {
    // Going through applicationContext makes activity and fragment contexts resolve to the app;
    // any non-DaggerApplication throws IllegalArgumentException.
    return when (val appContext = this.applicationContext) {
        is DaggerApplication -> appContext.createSubComponent(ManageSavedSearchesComponent::class.java)
        else -> throw IllegalArgumentException(
            "Could not get ${ManageSavedSearchesComponent::class.java.name}"
        )
    }
}
