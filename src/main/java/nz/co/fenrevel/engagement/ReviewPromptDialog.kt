/*
 * Shows the Play in-app review prompt to highly engaged users. Construction injects the config,
 * the engagement manager and the scope, then creates a ReviewManager. requestReviewPrompt checks
 * the showReviewPrompt flag and asks the engagement manager inside the scope. It then requests
 * review info and, on success, launches the review flow. When the flow completes, the flag is set
 * to false.
 */
package nz.co.fenrevel.engagement

import android.app.Activity

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.newrelic.agent.android.instrumentation.Instrumented

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import nz.co.fenrevel.engagement.config.ReviewPromptSubConfig
import nz.co.fenrevel.engagement.di.getEngagementManagerComponent

@Instrumented
class ReviewPromptDialog(private val activity: Activity) {

    @Inject
    lateinit var config: ReviewPromptSubConfig

    @Inject
    lateinit var engagementManager: EngagementManager

    @Inject
    lateinit var coroutineScope: CoroutineScope

    private val reviewManager: ReviewManager

    /**
     * Injection must run before any lateinit field is read. Otherwise requestReviewPrompt throws
     * UninitializedPropertyAccessException.
     */
    init {
        // Inject dependencies
        activity.getEngagementManagerComponent()
            .inject(this)

        reviewManager = ReviewManagerFactory.create(activity)
    }

    fun requestReviewPrompt() {
        if (config.showReviewPrompt) {
            coroutineScope.launch {
                val isUserHighlyEngaged = engagementManager.isUserHighlyEngaged()
                if (isUserHighlyEngaged) {
                    val request = reviewManager.requestReviewFlow()
                    request.addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            val reviewInfo = task.result
                            showReviewPrompt(reviewInfo)
                        }
                    }
                }
            }
        }
    }

    private fun showReviewPrompt(reviewInfo: ReviewInfo) {
        val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
        flow.addOnCompleteListener {
            // This runs on completion, whether the flow succeeds or fails. After that,
            // requestReviewPrompt does nothing while the flag stays false.
            config.showReviewPrompt = false
        }
    }
}
