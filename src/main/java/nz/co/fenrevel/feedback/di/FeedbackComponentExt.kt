/*
 * Looks up the feedback subcomponent through the application, which must be a DaggerApplication;
 * any other application type throws IllegalArgumentException.
 */
package nz.co.fenrevel.feedback.di

import android.content.Context

import nz.co.fenrevel.common.dagger.application.DaggerApplication

/**
 * Reading applicationContext makes the lookup give the same result whether the receiver is an
 * activity, a service or the application itself.
 */
fun Context.getFeedbackComponent(): FeedbackComponent =
    this
        .applicationContext
        .let { context ->
            when (context) {
                is DaggerApplication ->
                    context.createSubComponent(FeedbackComponent::class.java)
                else ->
                    throw IllegalArgumentException("Could not get ${FeedbackComponent::class.java.name}")
            }
        }
