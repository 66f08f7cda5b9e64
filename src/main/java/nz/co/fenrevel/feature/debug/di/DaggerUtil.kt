/*
 * Gets the debug subcomponent from the application context, which must be a DaggerApplication.
 */
package nz.co.fenrevel.feature.debug.di

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication

fun Context.getDebugComponent(): DebugComponent {
    val application = applicationContext
    // Any other application context, or none at all, throws IllegalArgumentException instead of
    // returning null.
    if (application != null && application is DaggerApplication) {
        return application.createSubComponent(DebugComponent::class.java)
    } else {
        throw IllegalArgumentException("Could not get ${DebugComponent::class.java.name}")
    }
}
