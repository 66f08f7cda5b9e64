/*
 * Declares one call that takes an Activity for showing a review prompt.
 */
package nz.co.fenrevel.engagement.api

import android.app.Activity

interface ReviewPromptProvider {
    fun showReviewPrompt(activity: Activity)
}
