/*
 * Gets the login injection component as a subcomponent of the application context, which must be a
 * DaggerApplication; any other application type throws IllegalArgumentException.
 */
package nz.co.fenrevel.login.di

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication

internal fun Context.getLoginComponent(): LoginComponent {
    val applicationContext = applicationContext
    if (applicationContext !is DaggerApplication) {
        throw IllegalArgumentException("Could not get ${LoginComponent::class.java.name}")
    }
    val component: LoginComponent = applicationContext.createSubComponent(LoginComponent::class.java)
    return component
}
