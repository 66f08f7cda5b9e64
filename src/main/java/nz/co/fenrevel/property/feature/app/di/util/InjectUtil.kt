package nz.co.fenrevel.property.feature.app.di.util

import android.content.Context

import nz.co.fenrevel.property.feature.app.PropertyApplication
import nz.co.fenrevel.property.feature.app.di.component.ApplicationComponent

/**
 * A util class that helps getting dagger application component from context.
 */
object InjectUtil {

    @JvmStatic
    fun getApplicationComponent(context: Context): ApplicationComponent {
        // Fails fast when the application context is not PropertyApplication or its component is
        // null, instead of returning null.
        return (context.applicationContext as? PropertyApplication)?.component
            ?: throw IllegalArgumentException("Could not get DaggerComponnent")
    }
}
