/*
 * Builds this feature's Dagger subcomponent from any Context by way of its application context.
 */
package nz.co.fenrevel.propertylistingdetails.di

import android.content.Context

import nz.co.fenrevel.common.dagger.application.DaggerApplication

internal fun Context.getPropertyListingDetailsComponent(): PropertyListingDetailsComponent {
    val application = applicationContext
    // Throws IllegalArgumentException when the application is not a DaggerApplication.
    require(application is DaggerApplication) { "Could not get ${PropertyListingDetailsComponent::class.java.name}" }
    return application.createSubComponent(PropertyListingDetailsComponent::class.java)
}
