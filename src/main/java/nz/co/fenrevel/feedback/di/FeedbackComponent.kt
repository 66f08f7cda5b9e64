/*
 * Dagger subcomponent built with a FeedbackModule; calling inject fills FeedbackActivity's fields
 * from that module's bindings.
 */
package nz.co.fenrevel.feedback.di

import dagger.Subcomponent

import nz.co.fenrevel.feedback.form.view.FeedbackActivity

@Subcomponent(modules = [FeedbackModule::class])
interface FeedbackComponent {

    fun inject(feedbackActivity: FeedbackActivity)

    @Subcomponent.Builder
    interface Builder {

        fun feedbackModule(feedbackModule: FeedbackModule): Builder

        fun build(): FeedbackComponent
    }
}
