/*
 * Extension property that gets a HomeownerComponent from any Context by asking the application
 * object to create it as a subcomponent.
 */
@file:JvmName("HomeownerComponentKt")

package nz.co.fenrevel.feature.property.homeowner.di

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication

val Context.homeownerComponent: HomeownerComponent
    get() {
        // Throws IllegalArgumentException when the application context is not a DaggerApplication.
        val application = applicationContext as? DaggerApplication
            ?: throw IllegalArgumentException("Could not get ${HomeownerComponent::class.java.name}")
        // createSubComponent is called on every read of this property, because the getter keeps
        // nothing itself.
        return application.createSubComponent(HomeownerComponent::class.java)
    }
