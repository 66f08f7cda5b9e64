/*
 * Shows the review prompt by building a fresh ReviewPromptDialog on the given activity each time
 * and asking it for the prompt.
 */
package nz.co.fenrevel.property.feature.app.di.module.engagementmanagerintegration

import android.app.Activity
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.engagement.ReviewPromptDialog
import nz.co.fenrevel.engagement.api.ReviewPromptProvider

@Instrumented
class PropertyReviewPromptProvider : ReviewPromptProvider {
    override fun showReviewPrompt(activity: Activity) {
        ReviewPromptDialog(activity).requestReviewPrompt()
    }
}
