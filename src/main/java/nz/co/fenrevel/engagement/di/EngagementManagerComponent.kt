/*
 * Declares a Dagger subcomponent that injects ReviewPromptDialog. Callers create it through the
 * nested Builder, whose build() returns the component.
 */
package nz.co.fenrevel.engagement.di

import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.Subcomponent
import nz.co.fenrevel.engagement.ReviewPromptDialog

@Instrumented
@Subcomponent
interface EngagementManagerComponent {
    fun inject(reviewPromptDialog: ReviewPromptDialog)

    @Instrumented
    @Subcomponent.Builder
    interface Builder {
        fun build(): EngagementManagerComponent
    }
}
