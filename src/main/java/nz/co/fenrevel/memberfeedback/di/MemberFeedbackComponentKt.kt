/*
 * Resolves this feature's component from the application context, which must be a
 * DaggerApplication that creates it as a subcomponent.
 */
@file:JvmName("MemberFeedbackComponentKt")

package nz.co.fenrevel.memberfeedback.di

import android.content.Context
import nz.co.fenrevel.common.dagger.application.DaggerApplication

internal val Context.memberFeedbackComponent: MemberFeedbackComponent
    get() {
        val appContext = applicationContext

        if (appContext is DaggerApplication) {
            return appContext.createSubComponent(MemberFeedbackComponent::class.java)
        }

        // Any other application type fails here.
        throw IllegalArgumentException("Could not get ${MemberFeedbackComponent::class.java.name}")
    }
