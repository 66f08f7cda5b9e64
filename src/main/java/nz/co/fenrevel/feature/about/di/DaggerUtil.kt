package nz.co.fenrevel.feature.about.di

import android.content.Context

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.dagger.application.DaggerApplication

/**
 * Gets [AboutComponent] from a [Context]
 *
 * @return The found component
 *
 * @throws IllegalArgumentException If the [AboutComponent] could not be found
 */
@Instrumented
internal fun Context.getAboutComponent(): AboutComponent = applicationContext
    .let { context ->
        if (context is DaggerApplication) {
            // Builds a new subcomponent on every call, so callers that need one instance should
            // keep the result.
            context.createSubComponent(AboutComponent::class.java)
        } else {
            // Raised when the application context is not a DaggerApplication, which is the case
            // the KDoc above documents.
            throw IllegalArgumentException("Could not get ${AboutComponent::class.java.name}")
        }
    }
