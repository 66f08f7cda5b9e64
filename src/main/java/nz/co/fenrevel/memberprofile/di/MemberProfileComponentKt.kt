/*
 * Adds a Context extension that gets a member profile subcomponent from the application context.
 */
@file:JvmName("MemberProfileComponentKt")

package nz.co.fenrevel.memberprofile.di

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication

val Context.memberProfileComponent: MemberProfileComponent
    get() {
        // Calls createSubComponent on every read of the property, and nothing here caches the
        // result.
        return if (applicationContext is DaggerApplication) {
            (applicationContext as DaggerApplication).createSubComponent(MemberProfileComponent::class.java)
        } else {
            // Any application class other than DaggerApplication makes this throw
            // IllegalArgumentException naming the component.
            throw IllegalArgumentException("Could not get ${MemberProfileComponent::class.java.name}")
        }
    }
