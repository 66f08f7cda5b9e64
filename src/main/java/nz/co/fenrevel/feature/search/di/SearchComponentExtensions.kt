/*
 * Extension properties that reach the search DI graph through the application context. Each read
 * calls createSubComponent or createSubComponentFactory on the application. An application that is
 * not a DaggerApplication makes the read throw IllegalArgumentException.
 */
package nz.co.fenrevel.feature.search.di

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication

val Context.searchFeatureComponent: SearchFeatureComponent
    get() {
        // Using applicationContext lets any Activity or Fragment context reach the same
        // application object.
        val context = applicationContext
        if (context is DaggerApplication) {
            return context.createSubComponent(SearchFeatureComponent::class.java)
        }
        throw IllegalArgumentException("Could not get " + SearchFeatureComponent::class.java.name)
    }

val Context.localSearchComponentFactory: LocalSearchComponent.Factory
    get() {
        val context = applicationContext
        if (context is DaggerApplication) {
            return context.createSubComponentFactory(LocalSearchComponent::class.java)
        }
        throw IllegalArgumentException("Could not get " + LocalSearchComponent::class.java.name)
    }
