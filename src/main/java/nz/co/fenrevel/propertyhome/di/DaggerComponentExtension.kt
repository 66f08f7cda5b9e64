/*
 * Resolves the property home page subcomponent from the application context, throwing
 * IllegalArgumentException when the application is not a DaggerApplication.
 */
package nz.co.fenrevel.propertyhome.di

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication

fun Context.getPropertyPageComponent(): PropertyHomePageComponent {
    val application = applicationContext as? DaggerApplication
        ?: throw IllegalArgumentException("Could not get ${PropertyHomePageComponent::class.java.name}")
    return application.createSubComponent(PropertyHomePageComponent::class.java)
}
