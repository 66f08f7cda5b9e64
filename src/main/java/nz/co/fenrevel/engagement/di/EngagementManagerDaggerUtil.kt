package nz.co.fenrevel.engagement.di

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication

/**
 *  Gets an [nz.co.fenrevel.engagement.di.EngagementManagerComponent].
 * @throws IllegalArgumentException If the [Context]'s application context is not a DaggerApplication.
 */
fun Context.getEngagementManagerComponent(): EngagementManagerComponent {
    // Uses the application context so any Activity or Service context works.
    val applicationContext = applicationContext
    if (applicationContext !is DaggerApplication) {
        throw IllegalArgumentException("Could not get ${EngagementManagerComponent::class.java.name}")
    }
    // Creates a new subcomponent on every call, so nothing scoped to it is shared between callers.
    return applicationContext.createSubComponent(EngagementManagerComponent::class.java)
}
