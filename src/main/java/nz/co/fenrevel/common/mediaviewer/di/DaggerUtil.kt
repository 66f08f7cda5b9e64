package nz.co.fenrevel.common.mediaviewer.di

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication

/**
 * Kotlin extension function to get the MediaViewerComponent from this context.
 */
inline fun Context.getComponent(): MediaViewerComponent {
    // Only the application context is checked, so any Context from the same app resolves to the
    // same DaggerApplication.
    val context = applicationContext
    if (context !is DaggerApplication) {
        throw IllegalArgumentException("Could not get ${MediaViewerComponent::class.java.name}")
    }
    return context.createSubComponent(MediaViewerComponent::class.java)
}
