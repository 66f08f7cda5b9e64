/*
 * Resolves the media viewer component from any Context by asking the application object, which
 * must be a DaggerApplication, to create it as a subcomponent.
 */
package nz.co.fenrevel.common.di

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication

fun Context.getComponent(): MediaViewerComponent {
    val appContext = applicationContext
    return if (appContext is DaggerApplication) {
        appContext.createSubComponent(MediaViewerComponent::class.java)
    } else {
        // Any other application class fails at once with an exception naming the component.
        throw IllegalArgumentException("Could not get ${MediaViewerComponent::class.java.name}")
    }
}
