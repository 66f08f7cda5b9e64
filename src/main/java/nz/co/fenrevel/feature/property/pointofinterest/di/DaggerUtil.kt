/*
 * Resolves the point-of-interest component from any Context by reaching its application object.
 */
package nz.co.fenrevel.feature.property.pointofinterest.di

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication

internal fun Context.getPOIComponent(): POIFeatureComponent {
    // The application context is checked, not this, because an Activity or Service is never itself
    // the application.
    val applicationContext = this.applicationContext
    if (applicationContext is DaggerApplication) {
        return applicationContext
            .createSubComponent(POIFeatureComponent::class.java)
    } else {
        // Any application class that is not a DaggerApplication fails here, and the message names
        // the component interface.
        throw IllegalArgumentException("Could not get ${POIFeatureComponent::class.java.name}")
    }
}
