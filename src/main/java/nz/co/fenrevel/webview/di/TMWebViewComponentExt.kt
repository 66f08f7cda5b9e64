/*
 * Finds TMWebViewComponent through the application context, which must be a DaggerApplication, and
 * asks it for a subcomponent of that class.
 */
package nz.co.fenrevel.webview.di

import android.content.Context

import nz.co.fenrevel.common.dagger.application.DaggerApplication

fun Context.getTMWebViewComponent(): TMWebViewComponent {
    val application = applicationContext

    // Any other Application type fails at once with IllegalArgumentException naming the component
    // class.
    if (application !is DaggerApplication) {
        throw IllegalArgumentException("Could not get ${TMWebViewComponent::class.java.name}")
    }

    // If the returned object is not a TMWebViewComponent, the cast throws ClassCastException.
    @Suppress("UNCHECKED_CAST")
    return application.createSubComponent(TMWebViewComponent::class.java) as TMWebViewComponent
}
